package unnamed;

import kotlin.Unit;

// Stand-in for a merged class: kotlinx.coroutines' handleCoroutineException and
// resumeCancellableWith, Compose UI's materializeModifier and material3's PaddingValues(bottom = x)
// (library internals; no job runs through it).
public final class RuntimeUtils {
    /**
     * Goes to the thread's handler without first trying a CoroutineExceptionHandler in the
     * context.
     */
    public static void handleException(ModifierChain context, HandlerException exception) {
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, exception);
    }

    public static UiModifier materializeModifier(ComposerState composer, UiModifier modifier) {
        return modifier;
    }

    public static PaddingSpec paddingAll(float bottom) {
        return new PaddingSpec(0.0f, 0.0f, 0.0f, bottom);
    }

    public static void resumeCancellable(NodeHolder continuation, Unit value) {
        continuation.setNode(value);
    }
}

package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function2;

// Stand-in for merged helpers: Compose's stringResource with arguments, and Kotlin's coroutine intrinsics.
// An instance is a coroutine made from a suspending block (createCoroutineUnintercepted): resuming it runs
// block(receiver, completion) and hands a result that did not suspend to the completion.
public final class ActivityGuard implements NodeHolder {
    public final Object receiver;
    public final Object completion;
    public final Function2 block;

    public ActivityGuard(Object receiver, Object completion, Function2 block) {
        this.receiver = receiver;
        this.completion = completion;
        this.block = block;
    }

    public ModifierChain getNode() {
        return ((NodeHolder) completion).getNode();
    }

    public void setNode(Object result) {
        // The result passed in is ignored, and an exception from block reaches the caller; a
        // Kotlin coroutine would hand either failure to the completion.
        Object value = block.invoke(receiver, completion);
        if (value != SuspendMarker.COROUTINE_SUSPENDED) {
            ((NodeHolder) completion).setNode(value);
        }
    }

    public static String string(int id, UiComposer composer) {
        return StringResources.string(id, composer);
    }

    public static String formatString(int id, Object[] args, UiComposer composer) {
        return ((Context) composer.consume(AndroidLocals.context)).getString(id, args);
    }

    public static NodeHolder createUnintercepted(Object receiver, Object completion, Function2 block) {
        return new ActivityGuard(receiver, completion, block);
    }

    public static NodeHolder intercepted(Object continuation) {
        // Returns the continuation unchanged, without the context's interceptor, so it resumes on
        // the calling thread.
        return (NodeHolder) continuation;
    }

    public static Object invokeWithReceiver(Function2 block, Object receiver, Object completion) {
        return block.invoke(receiver, completion);
    }
}

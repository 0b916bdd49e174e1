package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function2;

// Stand-in for merged helpers: Compose's stringResource, ui.unit's TextUnit pack, core-splashscreen's
// installSplashScreen (applyTo), and Kotlin's createCoroutineUnintercepted/intercepted.
public final class StringResources {
    public static String string(int id, ComposerState composer) {
        return ((Context) composer.consume(AndroidLocals.context)).getString(id);
    }

    public static Object getString(int id, UiComposer composer) {
        return string(id, composer);
    }

    // TextUnit: the unit type in the high bits, the float's bits in the low 32.
    public static long toTextUnit(float value, long type) {
        return type | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    // The app has no splash theme to swap out, so installing the splash screen leaves the window as it is.
    public static void applyTo(BaseActivity activity) {
    }

    public static Object createCoroutine(Object receiver, Object completion, Function2 block) {
        return ActivityGuard.createUnintercepted(receiver, completion, block);
    }

    // No dispatcher wraps continuations here.
    public static Object intercepted(Object continuation) {
        // A resume therefore runs on the thread that calls it, not on a dispatcher's.
        return continuation;
    }
}

package unnamed;

import android.util.Log;

import java.io.Serializable;

// Stand-in for Kotlin's error()/require() failures and the runtime's failure helpers.
public final class Failures {
    public static void reportError(String message) {
        throw new IllegalStateException(message);
    }

    public static void reportValueError(Serializable value, String message) {
        throw new IllegalArgumentException(message + value);
    }

    public static void unreachable() {
        throw new kotlin.KotlinNothingValueException();
    }

    public static void instantiationFailed(String message, Class<?> c, Throwable e) {
        Log.w("Failures", message + c, e);
    }
}

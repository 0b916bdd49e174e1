package unnamed;

import java.io.Closeable;
import java.io.FileOutputStream;
import java.io.InputStream;

import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;

// Stand-in for a merged obfuscated class: foundation-layout's Arrangement.Top (cacheKey) and
// Arrangement.Start, padding modifiers (left to the views), ui's materializeModifier, kotlin.io's
// copyTo and closeFinally, and kotlinx.coroutines' MutableStateFlow(value).
public final class Commons {
    public static final CacheKey cacheKey = new CacheKey();
    public static final Object horizontalArrangement = new CacheKey();

    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    public static long copyStream(InputStream in, FileOutputStream out) {
        return kotlin.io.ByteStreamsKt.copyTo(in, out, 8192);
    }

    public static UiModifier materialize(UiComposer composer, Object modifier) {
        return (UiModifier) modifier;
    }

    public static Object padding(UiModifierRoot modifier, float all) {
        return modifier;
    }

    public static UiModifier paddingSymmetric(UiModifierRoot modifier, float horizontal, float vertical, int mask) {
        return modifier;
    }

    public static SiteStoreLock stateFlowOf(Object value) {
        return new SiteStoreLock(value);
    }
}

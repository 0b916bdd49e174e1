package unnamed;

import java.io.Closeable;

// Stand-in for kotlin.io.CloseableKt.closeFinally.
public final class Closeables {
    public static void closeFinally(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}

package unnamed;

import java.io.FileInputStream;
import java.io.OutputStream;

// Stand-in for kotlin-stdlib helpers under an obfuscated name: copyTo and MutableStateFlow(value).
public final class KtUtils {
    public static long copyStream(FileInputStream in, OutputStream out) throws java.io.IOException {
        return kotlin.io.ByteStreamsKt.copyTo(in, out, 8192);
    }

    public static SiteStoreLock createState(Object value) {
        return new SiteStoreLock(value);
    }
}

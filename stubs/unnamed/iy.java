package unnamed;

import java.io.File;

// Stand-in for kotlin.io's File extensions under an obfuscated name.
public final class iy {
    public static void U(File file) {
        FileOps.deleteRecursively(file);
    }

    public static String X(File file) {
        return FileOps.readText(file);
    }

    public static void Z(File file, String text) {
        FileOps.writeText(file, text);
    }
}

package unnamed;

import java.io.File;

import kotlin.io.FilesKt;

// Stand-in for kotlin.io's File extensions; iy forwards here.
public class FileOps {
    /** copyTo$default: mask 6 leaves overwrite (false) and the buffer size at their defaults. */
    public static void copyTo(File source, File target, int mask) {
        FilesKt.copyTo(source, target, false, 8192);
    }

    public static void deleteRecursively(File file) {
        FilesKt.deleteRecursively(file);
    }

    public static String extension(File file) {
        return FilesKt.getExtension(file);
    }

    public static String readText(File file) {
        return FilesKt.readText(file, TextCharsets.DEFAULT);
    }

    public static File relativeTo(File file, File base) {
        return FilesKt.relativeTo(file, base);
    }

    public static void writeText(File file, String text) {
        FilesKt.writeText(file, text, TextCharsets.DEFAULT);
    }
}

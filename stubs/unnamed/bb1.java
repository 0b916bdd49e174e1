package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

// Stand-in for kotlin.text's String functions under an obfuscated name.
public final class bb1 {
    public static boolean X(String text, char c) {
        return StringUtils.contains(text, c);
    }

    public static int Z(String text, char c, int start, int mask) {
        return StringUtils.indexOf(text, c, start, mask);
    }

    public static boolean b0(Object text) {
        return StringUtils.isBlank(text);
    }

    public static String e0(String text, String prefix) {
        return StringUtils.removePrefix(text, prefix);
    }

    public static List<String> g0(String text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static CharSequence j0(String text) {
        return StringsKt.trim(text);
    }

    public static String k0(String text, char c) {
        return StringsKt.trimStart(text, new char[]{c});
    }
}

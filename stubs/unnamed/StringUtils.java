package unnamed;

import kotlin.text.StringsKt;

// Stand-in for kotlin.text's String functions; bb1, SuffixChecks, TextPrefix and TextReplace forward here.
public class StringUtils {
    public static boolean isBlank(Object text) {
        return StringsKt.isBlank((CharSequence) text);
    }

    public static boolean contains(String text, char c) {
        return text.indexOf(c) >= 0;
    }

    /** indexOf$default: the mask leaves ignoreCase false. */
    public static int indexOf(String text, char c, int start, int mask) {
        return text.indexOf(c, start);
    }

    public static int indexOf(String text, String part, int start, int mask) {
        return text.indexOf(part, start);
    }

    public static String removePrefix(String text, String prefix) {
        return StringsKt.removePrefix(text, prefix);
    }
}

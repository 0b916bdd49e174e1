package unnamed;

// Stand-in for kotlin.text's endsWith$default.
public final class SuffixChecks {
    public static boolean endsWith(String text, String suffix) {
        return text.endsWith(suffix);
    }
}

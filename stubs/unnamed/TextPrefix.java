package unnamed;

// Stand-in for kotlin.text's removePrefix under another obfuscated name.
public final class TextPrefix {
    public static Object removePrefix(String text, String prefix) {
        return StringUtils.removePrefix(text, prefix);
    }
}

package unnamed;

// Stand-in for kotlin.text's replace$default (plain, case-sensitive).
public final class TextReplace {
    public static Object replaceAll(Object text, String oldValue, String newValue) {
        return ((String) text).replace(oldValue, newValue);
    }
}

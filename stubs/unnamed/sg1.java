package unnamed;

// Stand-in for material3's Text under its obfuscated name.
public final class sg1 {
    public static void b(Object text, Object modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            long letterSpacing, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style,
            UiComposer composer, int changed, int changed1, int defaults) {
        Texts.text((String) text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, lineHeight, overflow,
                softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}

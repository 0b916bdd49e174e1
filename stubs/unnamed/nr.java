package unnamed;

// Stand-in for foundation-layout's Spacer(modifier) under its obfuscated name.
public final class nr {
    public static void f(UiComposer composer, Object modifier) {
        Spacers.spacer(composer, modifier);
    }
}

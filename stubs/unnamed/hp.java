package unnamed;

// Stand-in for a merged obfuscated class: foundation-layout's Arrangement.Top (d) and padding
// modifiers, ui's materializeModifier (modifiers are left to the views, so these give the modifier
// back), and UpdateBanner's two button labels (f: download, g: check again), which
// ToolbarActionHandler draws.
public final class hp {
    public static final Object d = Commons.cacheKey;
    public static final Object f = new ToolbarActionHandler((byte) 9);
    public static final Object g = new ToolbarActionHandler((byte) 13);

    public static UiModifier E(UiComposer composer, UiModifier modifier) {
        return modifier;
    }

    public static UiModifier I(EmptyModifier modifier, float all) {
        return modifier;
    }

    public static Object J(EmptyModifier modifier, float horizontal, float vertical, int mask) {
        return modifier;
    }
}

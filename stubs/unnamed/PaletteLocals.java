package unnamed;

// Stand-in for material3's LocalColorScheme and contentColorFor.
public final class PaletteLocals {
    public static final LocalKey palette = ni.a;

    /**
     * Picks black or white by brightness, whereas material3 returns the scheme's matching
     * on-colour.
     */
    public static long contentColorFor(long background, UiComposer composer) {
        // Dark text on a light background, light text otherwise.
        long rgb = background & 0xFFFFFFL;
        return ((rgb >> 16) + (rgb >> 8 & 0xFF) + (rgb & 0xFF)) > 384 ? 0xFF000000L : 0xFFFFFFFFL;
    }
}

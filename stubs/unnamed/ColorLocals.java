package unnamed;

// Stand-in for material3's LocalColorScheme; ThemeHost provides the app's scheme.
public final class ColorLocals {
    public static final LocalKey palette = new LocalKey((byte) 2);
}

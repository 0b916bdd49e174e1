package unnamed;

// Stand-in for the composition local holding ThemeColors (none is provided by default).
public final class ThemeLocals {
    public static final LocalKey themeColors = new LocalKey();
}

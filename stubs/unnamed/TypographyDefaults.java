package unnamed;

// Stand-in for material3's TypographyTokens (styles are not applied to the views)
// (library internals; no job runs through it).
public final class TypographyDefaults {
    /**
     * Every token here is a separate no-argument FontStyleSpec, whereas material3's tokens each
     * set their own font size, weight and line height.
     */
    public static final FontStyleSpec displayLarge = new FontStyleSpec();
    public static final FontStyleSpec displayMedium = new FontStyleSpec();
    public static final FontStyleSpec displaySmall = new FontStyleSpec();
    public static final FontStyleSpec headlineLarge = new FontStyleSpec();
    public static final FontStyleSpec headlineMedium = new FontStyleSpec();
    public static final FontStyleSpec headlineSmall = new FontStyleSpec();
    public static final FontStyleSpec titleLarge = new FontStyleSpec();
    public static final FontStyleSpec titleMedium = new FontStyleSpec();
    public static final FontStyleSpec titleSmall = new FontStyleSpec();
    public static final FontStyleSpec bodyLarge = new FontStyleSpec();
    public static final FontStyleSpec bodyMedium = new FontStyleSpec();
    public static final FontStyleSpec bodySmall = new FontStyleSpec();
    public static final FontStyleSpec labelLarge = new FontStyleSpec();
    public static final FontStyleSpec labelMedium = new FontStyleSpec();
    public static final FontStyleSpec labelSmall = new FontStyleSpec();
}

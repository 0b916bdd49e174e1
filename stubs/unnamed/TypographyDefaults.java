package unnamed;

// Stand-in for material3's TypographyTokens (styles are not applied to the views)
// (library internals; no job runs through it).
public final class TypographyDefaults {
    public static final jh1 displayLarge = new jh1();
    public static final jh1 displayMedium = new jh1();
    public static final jh1 displaySmall = new jh1();
    public static final jh1 headlineLarge = new jh1();
    public static final jh1 headlineMedium = new jh1();
    public static final jh1 headlineSmall = new jh1();
    public static final jh1 titleLarge = new jh1();
    public static final jh1 titleMedium = new jh1();
    public static final jh1 titleSmall = new jh1();
    public static final jh1 bodyLarge = new jh1();
    public static final jh1 bodyMedium = new jh1();
    public static final jh1 bodySmall = new jh1();
    public static final jh1 labelLarge = new jh1();
    public static final jh1 labelMedium = new jh1();
    public static final jh1 labelSmall = new jh1();
}

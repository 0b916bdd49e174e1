/*
 * Unlike material3's ColorDarkTokens, this stub has no primary, onPrimary, secondary, background
 * or surface fields, so only the tokens listed below can be read from it.
 */
package unnamed;

// Stand-in for material3's ColorDarkTokens (the baseline dark colours the app's dark scheme keeps).
public final class DarkColorTokens {
    public static final long primaryContainer = ColorConverter.color(0xFF4F378BL);
    public static final long onPrimaryContainer = ColorConverter.color(0xFFEADDFFL);
    public static final long inversePrimary = ColorConverter.color(0xFF6750A4L);
    public static final long onSecondary = ColorConverter.color(0xFF332D41L);
    public static final long secondaryContainer = ColorConverter.color(0xFF4A4458L);
    public static final long onSecondaryContainer = ColorConverter.color(0xFFE8DEF8L);
    public static final long tertiary = ColorConverter.color(0xFFEFB8C8L);
    public static final long onTertiary = ColorConverter.color(0xFF492532L);
    public static final long tertiaryContainer = ColorConverter.color(0xFF633B48L);
    public static final long onTertiaryContainer = ColorConverter.color(0xFFFFD8E4L);
    public static final long onBackground = ColorConverter.color(0xFFE6E0E9L);
    public static final long onSurface = ColorConverter.color(0xFFE6E0E9L);
    public static final long surfaceVariant = ColorConverter.color(0xFF49454FL);
    public static final long onSurfaceVariant = ColorConverter.color(0xFFCAC4D0L);
    public static final long inverseSurface = ColorConverter.color(0xFFE6E0E9L);
    public static final long inverseOnSurface = ColorConverter.color(0xFF322F35L);
    public static final long error = ColorConverter.color(0xFFF2B8B5L);
    public static final long onError = ColorConverter.color(0xFF601410L);
    public static final long errorContainer = ColorConverter.color(0xFF8C1D18L);
    public static final long onErrorContainer = ColorConverter.color(0xFFF9DEDCL);
    public static final long outline = ColorConverter.color(0xFF938F99L);
    public static final long outlineVariant = ColorConverter.color(0xFF49454FL);
    public static final long scrim = ColorConverter.color(0xFF000000L);
    public static final long surfaceBright = ColorConverter.color(0xFF3B383EL);
    public static final long surfaceContainer = ColorConverter.color(0xFF211F26L);
    public static final long surfaceContainerHighest = ColorConverter.color(0xFF36343BL);
    public static final long surfaceContainerLowest = ColorConverter.color(0xFF0F0D13L);
    public static final long surfaceDim = ColorConverter.color(0xFF141218L);
    public static final long primaryFixed = ColorConverter.color(0xFFEADDFFL);
    public static final long primaryFixedDim = ColorConverter.color(0xFFD0BCFFL);
    public static final long onPrimaryFixed = ColorConverter.color(0xFF21005DL);
    public static final long onPrimaryFixedVariant = ColorConverter.color(0xFF4F378BL);
    public static final long secondaryFixed = ColorConverter.color(0xFFE8DEF8L);
    public static final long secondaryFixedDim = ColorConverter.color(0xFFCCC2DCL);
    public static final long onSecondaryFixed = ColorConverter.color(0xFF1D192BL);
    public static final long onSecondaryFixedVariant = ColorConverter.color(0xFF4A4458L);
    public static final long tertiaryFixed = ColorConverter.color(0xFFFFD8E4L);
    public static final long tertiaryFixedDim = ColorConverter.color(0xFFEFB8C8L);
    public static final long onTertiaryFixed = ColorConverter.color(0xFF31111DL);
    public static final long onTertiaryFixedVariant = ColorConverter.color(0xFF633B48L);
}

package unnamed;

// Stand-in for material3's lightColorScheme$default: the eight colours the masks leave to the
// caller (primary, primaryContainer, onPrimaryContainer, secondary, background, surface,
// surfaceContainer, surfaceContainerHighest), the baseline light colours for the rest.
public final class ColorSchemes {
    /**
     * mask and mask1 are ignored, so the eight arguments are always used even where a mask bit
     * would select the default.
     */
    public static Dimens lightScheme(long primary, long primaryContainer, long onPrimaryContainer, long secondary,
            long background, long surface, long surfaceContainer, long surfaceContainerHighest, int mask, int mask1) {
        return new Dimens(primary, c(0xFFFFFFFFL), primaryContainer, onPrimaryContainer, c(0xFFD0BCFFL),
                secondary, c(0xFFFFFFFFL), c(0xFFE8DEF8L), c(0xFF4A4458L), c(0xFF7D5260L),
                c(0xFFFFFFFFL), c(0xFFFFD8E4L), c(0xFF633B48L), background, c(0xFF1D1B20L),
                surface, c(0xFF1D1B20L), c(0xFFE7E0ECL), c(0xFF49454FL), primary,
                c(0xFF322F35L), c(0xFFF5EFF7L), c(0xFFB3261EL), c(0xFFFFFFFFL), c(0xFFF9DEDCL),
                c(0xFF8C1D18L), c(0xFF79747EL), c(0xFFCAC4D0L), c(0xFF000000L), c(0xFFFEF7FFL),
                surfaceContainer, c(0xFFECE6F0L), surfaceContainerHighest, c(0xFFF7F2FAL),
                c(0xFFFFFFFFL), c(0xFFDED8E1L), c(0xFFEADDFFL), c(0xFFD0BCFFL), c(0xFF21005DL),
                c(0xFF4F378BL), c(0xFFE8DEF8L), c(0xFFCCC2DCL), c(0xFF1D192BL),
                c(0xFF4A4458L), c(0xFFFFD8E4L), c(0xFFEFB8C8L), c(0xFF31111DL),
                c(0xFF633B48L));
    }

    private static long c(long argb) {
        return ColorConverter.color(argb);
    }
}

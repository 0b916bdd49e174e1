package unnamed;

// Stand-in for material3's ColorScheme constructor: 48 colours, of which the app reads primary,
// error, background and, as `spacing`, onSurfaceVariant.
public final class Dimens extends Palette {
    public final long spacing;

    public Dimens(long primary, long onPrimary, long primaryContainer, long onPrimaryContainer, long inversePrimary,
            long secondary, long onSecondary, long secondaryContainer, long onSecondaryContainer, long tertiary,
            long onTertiary, long tertiaryContainer, long onTertiaryContainer, long background, long onBackground,
            long surface, long onSurface, long surfaceVariant, long onSurfaceVariant, long surfaceTint,
            long inverseSurface, long inverseOnSurface, long error, long onError, long errorContainer,
            long onErrorContainer, long outline, long outlineVariant, long scrim, long surfaceBright,
            long surfaceContainer, long surfaceContainerHigh, long surfaceContainerHighest, long surfaceContainerLow,
            long surfaceContainerLowest, long surfaceDim, long primaryFixed, long primaryFixedDim, long onPrimaryFixed,
            long onPrimaryFixedVariant, long secondaryFixed, long secondaryFixedDim, long onSecondaryFixed,
            long onSecondaryFixedVariant, long tertiaryFixed, long tertiaryFixedDim, long onTertiaryFixed,
            long onTertiaryFixedVariant) {
        // Keeps only primary, error, background and onSurfaceVariant, whereas material3's
        // ColorScheme holds all 48 colours.
        super(primary, error, background);
        this.spacing = onSurfaceVariant;
    }
}

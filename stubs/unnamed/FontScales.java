package unnamed;

// Stand-in for Compose UI's FontScaleConverterFactory; no non-linear table here, so the scale stays
// linear (library internals; no job runs through it).
public final class FontScales {
    /**
     * Always null here, so every scale stays linear; FontScaleConverterFactory returns a
     * non-linear curve once the scale is large enough.
     */
    public static FontScaleCurve curveFor(float fontScale) {
        return null;
    }
}

package unnamed;

// Stand-in for Compose foundation's cached text layout input
// (library internals; no job runs through it).
public final class CachedTextInput {
    public static CachedTextInput lastResult;
    public final StyledText text;
    public final Object style;
    public final DensityPair metrics;
    public final FontResolver fontResolver;

    public CachedTextInput(StyledText text, Object style, DensityPair metrics,
            FontResolver fontResolver) {
        this.text = text;
        this.style = style;
        this.metrics = metrics;
        this.fontResolver = fontResolver;
    }
}

package unnamed;

// Stand-in for foundation-layout's rowMeasurePolicy(arrangement, alignment, composer, changed).
public final class RowPolicies {
    public static RowPolicy rowPolicy(Object arrangement, Object alignment, UiComposer composer, int changed) {
        // The arrangement and alignment are ignored here.
        return new RowPolicy();
    }
}

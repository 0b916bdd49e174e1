package unnamed;

// Stand-in for foundation-layout's columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed).
public final class Compositions {
    public static ColumnPolicy columnPolicy(CacheKey arrangement, UiComposer composer, int changed) {
        // Ignores its arguments and makes a new policy on each call.
        return new ColumnPolicy();
    }
}

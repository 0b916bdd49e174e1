package unnamed;

// Stand-in for foundation-layout's columnMeasurePolicy(arrangement, composer, changed).
public final class ui {
    /**
     * The arrangement is ignored here, unlike Compose, which spaces the children with it.
     */
    public static vi a(Object arrangement, UiComposer composer, int changed) {
        return new ColumnPolicy();
    }
}

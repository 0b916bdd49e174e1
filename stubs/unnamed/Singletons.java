package unnamed;

// Stand-in for Compose singletons the Kotlin library code reads: the selection adjustments for
// single, double and multi clicks, and structuralEqualityPolicy().
public final class Singletons {
    /**
     * Bare markers, with none of the adjust behaviour that Compose's SelectionAdjustment objects
     * carry.
     */
    public static final Object SINGLE_CLICK = new Object();
    public static final Object DOUBLE_CLICK = new Object();
    public static final Object MULTI_CLICK = new Object();
    public static final MutationPolicy DEFAULT_POLICY = StructuralPolicyHolder.STRUCTURAL;
}

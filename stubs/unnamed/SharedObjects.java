package unnamed;

import kotlin.coroutines.ContinuationInterceptor;

// Stand-in for library singletons the Kotlin code reads: the ordered set's end marker, the default
// fling behaviour, referentialEqualityPolicy(), Alignment.TopStart and the context key under which
// a coroutine's scheduler (its dispatcher) is found.
public final class SharedObjects {
    public static final Object END_OF_CHAIN = new Object();
    public static final FlingConfig DEFAULT_FLING = new FlingConfig();
    public static final MutationPolicy REFERENCE_POLICY = EqualityPolicies.REFERENTIAL;
    /**
     * A bare marker with no align method, unlike Alignment.TopStart.
     */
    public static final Object TOP_START = new Object();
    public static final Object SCHEDULER_KEY = ContinuationInterceptor.Key;
}

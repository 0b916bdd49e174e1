package unnamed;

// Stand-in for Compose runtime's referentialEqualityPolicy() and neverEqualPolicy()
// (library internals; no job runs through it).
public final class EqualityPolicies {
    public static final MutationPolicy REFERENTIAL = (a, b) -> a == b;
    public static final MutationPolicy NEVER_EQUAL = (a, b) -> false;
}

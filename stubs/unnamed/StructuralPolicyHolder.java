package unnamed;

import java.util.Objects;

// Stand-in for Compose runtime's structuralEqualityPolicy()
// (library internals; no job runs through it).
public final class StructuralPolicyHolder {
    public static final MutationPolicy STRUCTURAL = Objects::equals;
}

package unnamed;

// Stand-in for Compose foundation's union of two WindowInsets
// (library internals; no job runs through it).
public final class CombinedInsets {
    public final Object primaryInsets;
    public final Object secondaryInsets;

    public CombinedInsets(Object primary, Object secondary) {
        this.primaryInsets = primary;
        this.secondaryInsets = secondary;
    }
}

package unnamed;

// Stand-in for foundation's overscroll colours resolved from the theme
// (library internals; no job runs through it).
public final class ResolvedColors {
    public ResolvedColors(long first, long second, long third, long fourth) {
    }
}

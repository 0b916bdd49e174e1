package unnamed;

// Stand-in for Compose UI's Color.equals-impl0 (library internals; no job runs through it).
public final class ColorCompare {
    public static boolean equal(long a, long b) {
        return a == b;
    }
}

package unnamed;

// Stand-in for kotlin.ranges' coerceIn and until (library internals; no job runs through it).
public final class RangeMath {
    /**
     * Unlike coerceIn, a min above max gives min here instead of throwing.
     */
    public static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(value, max));
    }

    public static IntSpan rangeUntil(int from, int to) {
        return new IntSpan(from, to - 1, 1);
    }
}

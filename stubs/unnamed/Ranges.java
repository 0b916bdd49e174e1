package unnamed;

// Stand-in for kotlin.ranges' `until`.
public final class Ranges {
    public static IndexRange until(int from, int to) {
        // For to equal to Integer.MIN_VALUE, to - 1 wraps to the maximum int, whereas Kotlin's
        // until returns an empty range.
        return new IndexRange(from, to - 1);
    }
}

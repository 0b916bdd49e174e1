package unnamed;

// Stand-in for kotlin.ranges.IntRange (first..last, step 1)
// (library internals; no job runs through it).
public final class IntSpan {
    public final int first;
    public final int last;

    public IntSpan(int first, int last, int step) {
        this.first = first;
        this.last = last;
    }
}

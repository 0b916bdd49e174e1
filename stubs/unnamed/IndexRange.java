package unnamed;

import java.util.Iterator;

// Stand-in for kotlin.ranges.IntRange (start until end, exclusive).
public final class IndexRange implements Iterable<Integer> {
    public final int first;
    public final int last;

    public IndexRange(int first, int last) {
        this.first = first;
        this.last = last;
    }

    /**
     * Unlike kotlin's IntRange, this stub offers only iteration, with no contains, isEmpty or
     * step.
     */
    @Override
    public Iterator<Integer> iterator() {
        return new IndexRangeIterator(first, last);
    }
}

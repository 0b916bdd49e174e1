package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

// Stand-in for kotlin.ranges.IntProgressionIterator; IndexRangeIterator is its other name.
public class IndexIterator implements Iterator<Integer> {
    public final int last;
    public int next;
    public boolean hasNext;

    /**
     * Unlike kotlin's IntProgressionIterator, there is no step argument: values rise by one from
     * first to last, and first greater than last gives no values.
     */
    public IndexIterator(int first, int last) {
        this.next = first;
        this.last = last;
        this.hasNext = first <= last;
    }

    public int nextInt() {
        if (!hasNext) throw new NoSuchElementException();
        int value = next;
        if (value == last) hasNext = false; else next = value + 1;
        return value;
    }

    @Override public boolean hasNext() { return hasNext; }
    @Override public Integer next() { return nextInt(); }
}

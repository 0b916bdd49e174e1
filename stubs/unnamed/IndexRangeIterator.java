package unnamed;

// Stand-in for kotlin.ranges.IntProgressionIterator under another obfuscated name.
public final class IndexRangeIterator extends IndexIterator {
    public IndexRangeIterator(int first, int last) {
        super(first, last);
    }
}

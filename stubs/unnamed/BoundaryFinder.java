package unnamed;

// Stand-in for a merged class: Compose's text boundary finder (CharacterBreakIterator's base) and
// kotlin.ranges' `until`.
public abstract class BoundaryFinder {
    public abstract int following(int offset);

    public abstract int preceding(int offset);

    public static IndexRange until(int from, int to) {
        return Ranges.until(from, to);
    }
}

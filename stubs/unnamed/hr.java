package unnamed;

// Stand-in for a merged sequence: kotlin.io's FileTreeWalk (b start, c direction) and
// DelimitedRangesSequence (b input, c getNextMatch) (library internals; no job runs through it).
public class hr {
    public Object b;
    public Object c;
}

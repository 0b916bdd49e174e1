package unnamed;

// Stand-in for a start/end colour pair (library internals; no job runs through it).
public class ColorPair {
    public long start;
    public long end;
}

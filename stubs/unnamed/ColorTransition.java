package unnamed;

// Stand-in for the holder of a start/end colour pair (library internals; no job runs through it).
public class ColorTransition {
    public ColorPair colors;
}

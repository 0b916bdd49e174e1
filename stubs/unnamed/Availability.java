package unnamed;

// Stand-in for an unidentified Compose UI state holder read by SlotLambda
// (library internals; no job runs through it).
public class Availability {
    public SourceHandle source;
}

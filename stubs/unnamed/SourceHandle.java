package unnamed;

// Stand-in for an unidentified source handle (library internals; no job runs through it).
public class SourceHandle {
}

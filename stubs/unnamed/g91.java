package unnamed;

// Stand-in for Compose runtime's SnapshotMutableState (d is its policy)
// (library internals; no job runs through it).
public interface g91 {
    i91 d();
}

package unnamed;

// Stand-in for Compose runtime's SnapshotMutationPolicy
// (library internals; no job runs through it).
public interface MutationPolicy extends i91 {
}

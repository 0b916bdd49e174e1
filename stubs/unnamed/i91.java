package unnamed;

// Stand-in for Compose runtime's SnapshotMutationPolicy under its obfuscated name
// (library internals; no job runs through it).
public interface i91 {
    boolean equivalent(Object a, Object b);
}

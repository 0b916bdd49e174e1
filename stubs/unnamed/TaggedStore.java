package unnamed;

// Stand-in for a lock object (SynchronizedObject) (library internals; no job runs through it).
public final class TaggedStore {
    public TaggedStore(byte kind) {
    }
}

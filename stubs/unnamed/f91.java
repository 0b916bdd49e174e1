package unnamed;

// Stand-in for Compose runtime's SnapshotMutableLongStateImpl.LongStateStateRecord (b next, c
// value) (library internals; no job runs through it).
public final class f91 implements va1 {
    public f91 b;
    public long c;

    public f91(long snapshotId, long value) {
        // The snapshot id is not kept.
        this.c = value;
    }
}

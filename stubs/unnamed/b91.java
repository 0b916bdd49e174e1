package unnamed;

// Stand-in for Compose runtime's SnapshotKt with the one global snapshot: records are read and
// written in place (library internals; no job runs through it).
public final class b91 {
    public static final Object c = new Object();
    public static final r30 GLOBAL = new r30();

    public static t81 h() {
        return GLOBAL;
    }

    public static va1 f(va1 record) {
        return record;
    }

    public static va1 s(va1 record, Object state) {
        return record;
    }

    public static va1 n(va1 record, Object state, t81 snapshot, va1 candidate) {
        return record;
    }

    /**
     * No write observer is notified here.
     */
    public static void l(t81 snapshot, Object state) {
    }
}

package unnamed;

// Stand-in for Compose runtime's Snapshot (g is its id)
// (library internals; no job runs through it).
public class t81 {
    public long id;

    public long g() {
        return id;
    }
}

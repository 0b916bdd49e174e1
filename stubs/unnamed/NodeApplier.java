package unnamed;

// Stand-in for Compose runtime's Applier (apply is up) (library internals; no job runs through it).
public interface NodeApplier {
    void apply();
}

package unnamed;

// Stand-in for Compose UI's Canvas (library internals; no job runs through it).
public interface dg {
}

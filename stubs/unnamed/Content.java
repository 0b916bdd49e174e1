package unnamed;

// Stand-in for Compose UI's layout modifier block that the scaffold hands to its surface
// (library internals; no job runs through it).
public interface Content {
}

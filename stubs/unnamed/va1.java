package unnamed;

// Stand-in for Compose runtime's StateRecord (library internals; no job runs through it).
public interface va1 {
}

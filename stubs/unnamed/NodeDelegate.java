package unnamed;

// Stand-in for Compose UI's DelegatableNode (library internals; no job runs through it).
public interface NodeDelegate {
}

package unnamed;

// Stand-in for Compose UI's ObserverModifierNode (library internals; no job runs through it).
public interface StateOwner {
}

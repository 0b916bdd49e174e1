package unnamed;

// Stand-in for Compose runtime's CompositionObserverHolder
// (library internals; no job runs through it).
public class Listener {
}

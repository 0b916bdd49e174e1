package unnamed;

// Stand-in for Compose runtime's RememberObserverHolder
// (library internals; no job runs through it).
public class RememberedHolder {
}

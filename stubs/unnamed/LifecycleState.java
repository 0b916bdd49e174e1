package unnamed;

// Stand-in for lifecycle's Lifecycle.State (library internals; no job runs through it).
public enum LifecycleState {
    INITIALIZED
}

package unnamed;

// Stand-in for the LifecycleEventObserver lambda of savedstate's SavedStateRegistryImpl
// (library internals; no job runs through it).
public final class TaggedObserver {
    public TaggedObserver(SavedStateRegistryController controller, byte kind) {
    }
}

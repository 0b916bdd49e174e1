package unnamed;

// Stand-in for savedstate's SavedStateRegistryOwner (library internals; no job runs through it).
public interface RegistryOwner extends LifecycleHolder {
}

package unnamed;

// Stand-in for lifecycle's LifecycleOwner; its Lifecycle stays INITIALIZED here
// (library internals; no job runs through it).
public interface LifecycleHolder {
    Lifecycle getLifecycle();

    final class Lifecycle {
        public Object currentState = LifecycleState.INITIALIZED;

        /**
         * Observers are dropped in this stub; a real Lifecycle keeps them and sends them each
         * state change.
         */
        public void addObserver(TaggedObserver observer) {
        }
    }
}

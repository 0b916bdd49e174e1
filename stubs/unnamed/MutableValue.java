package unnamed;

// Stand-in for Compose's MutableState<T> under a second name: the interface of the one state class WritableState.
public interface MutableValue extends gm0, ReadableState {
}

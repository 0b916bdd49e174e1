package unnamed;

// Stand-in for Compose's MutableState<T>: the interface of the one state class WritableState.
public interface MutableValue extends ReadableState {
    void setValue(Object value);
}

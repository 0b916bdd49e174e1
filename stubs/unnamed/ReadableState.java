package unnamed;

// Stand-in for Compose's State<T>.
public interface ReadableState {
    Object getValue();
}

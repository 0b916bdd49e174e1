package unnamed;

// Stand-in for Compose's State<T>.
public interface ka1 {
    Object getValue();
}

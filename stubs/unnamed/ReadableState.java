package unnamed;

// Stand-in for Compose's State<T> under a second name.
public interface ReadableState extends ka1 {
}

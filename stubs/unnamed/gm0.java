package unnamed;

// Stand-in for Compose's MutableState<T>.
public interface gm0 extends ka1 {
    void setValue(Object value);
}

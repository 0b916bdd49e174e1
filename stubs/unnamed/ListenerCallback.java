package unnamed;

// Stand-in for the onDrag lambda that extends a selection (kind 24); GestureSupport.drag holds it.
public final class ListenerCallback {
    public final Object listener;
    public final int kind;

    public ListenerCallback(Object listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }
}

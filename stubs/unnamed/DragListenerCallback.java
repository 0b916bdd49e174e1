package unnamed;

// Stand-in for the onDrag lambda of the long-press selection gestures; GestureSupport.drag holds it.
public final class DragListenerCallback {
    public final Object listener;
    public final int kind;

    public DragListenerCallback(Object listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }
}

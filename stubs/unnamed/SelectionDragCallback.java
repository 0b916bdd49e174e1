package unnamed;

// Stand-in for the onDrag lambda of a click-count selection drag; GestureSupport.drag holds it.
public final class SelectionDragCallback {
    public final Object listener;
    public final Object mode;
    public final BooleanHolder consumeRelease;
    public final int kind;

    public SelectionDragCallback(Object listener, Object mode, BooleanHolder consumeRelease, int kind) {
        this.listener = listener;
        this.mode = mode;
        this.consumeRelease = consumeRelease;
        this.kind = kind;
    }
}

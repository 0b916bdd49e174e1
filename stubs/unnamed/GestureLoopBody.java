package unnamed;

// Stand-in for the suspend lambda of the text selection gesture loop.
public final class GestureLoopBody {
    public final ClickCounter counter;
    public final Object listener;
    public final Object gestureListener;
    public final Object continuation;

    public GestureLoopBody(ClickCounter counter, Object listener, Object gestureListener, Object continuation) {
        this.counter = counter;
        this.listener = listener;
        this.gestureListener = gestureListener;
        this.continuation = continuation;
    }
}

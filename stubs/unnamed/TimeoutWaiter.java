package unnamed;

// Stand-in for the block run under withTimeout while waiting for a long press.
public final class TimeoutWaiter {
    public final Object pointerId;
    public final LongHolder dragPosition;
    public final Object continuation;

    public TimeoutWaiter(Object pointerId, LongHolder dragPosition, Object continuation) {
        this.pointerId = pointerId;
        this.dragPosition = dragPosition;
        this.continuation = continuation;
    }
}

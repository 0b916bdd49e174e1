package unnamed;

// Stand-in for foundation's ScrollableState (library internals; no job runs through it).
public interface ScrollStateSource {
    boolean isBusy();

    Object scroll(Priority priority, Callback block, SuspendContinuation continuation);

    float consumeDelta(float delta);
}

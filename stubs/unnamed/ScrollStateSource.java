package unnamed;

import kotlin.jvm.functions.Function2;

// Stand-in for foundation's ScrollableState (library internals; no job runs through it).
public interface ScrollStateSource {
    boolean isBusy();

    Object scroll(Priority priority, Function2 block, SuspendContinuation continuation);

    float consumeDelta(float delta);
}

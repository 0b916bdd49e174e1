package unnamed;

import kotlin.Unit;

// Stand-in for an unidentified suspend function; it returns at once
// (library internals; no job runs through it).
public final class SuspendCalls {
    public static Object call(Object receiver, NodeContinuation continuation) {
        return Unit.INSTANCE;
    }
}

package unnamed;

import kotlin.Unit;

// Stand-in for an unidentified class with a suspend function; it returns at once
// (library internals; no job runs through it).
public class m9 {
    public Object c(Object receiver, SuspendingContinuation continuation) {
        return Unit.INSTANCE;
    }
}

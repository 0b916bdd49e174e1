package unnamed;

// Stand-in for the volatile read of CompletedExceptionally's handled flag
// (library internals; no job runs through it).
public final class UnsafeAccess {
    public static final UnsafeAccess UNSAFE = new UnsafeAccess();

    public int getIntVolatile(FailedState state, Object offset) {
        return state.handled;
    }
}

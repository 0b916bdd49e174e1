package unnamed;

// Stand-in for kotlinx.coroutines' CompletedExceptionally
// (library internals; no job runs through it).
public class FailedState {
    public static final Object HANDLED_OFFSET = "handled";
    public final Throwable cause;
    public volatile int handled;

    public FailedState(Throwable cause, boolean handled) {
        this.cause = cause;
        this.handled = handled ? 1 : 0;
    }
}

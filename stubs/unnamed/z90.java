package unnamed;

// Stand-in for kotlinx.coroutines' JobNode (m is onCancelling, n invoke)
// (library internals; no job runs through it).
public abstract class z90 {
    public abstract boolean m();

    public abstract void n(Throwable cause);
}

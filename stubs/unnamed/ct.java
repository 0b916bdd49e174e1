package unnamed;

// Stand-in for kotlinx.coroutines' DisposableHandle (a is dispose)
// (library internals; no job runs through it).
public interface ct {
    void a();
}

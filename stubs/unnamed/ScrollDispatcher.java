package unnamed;

// Stand-in for foundation's NestedScrollScope (library internals; no job runs through it).
public interface ScrollDispatcher {
    long dispatchScroll(int source, long delta);
}

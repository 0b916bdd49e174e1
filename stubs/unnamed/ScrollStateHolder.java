package unnamed;

// Stand-in for foundation's LazyListState (library internals; no job runs through it).
public class ScrollStateHolder {
}

package unnamed;

// Stand-in for foundation's DefaultScrollableState scroll scope
// (library internals; no job runs through it).
public final class ScrollScopeImpl {
    public ScrollScopeImpl(DragState state) {
    }
}

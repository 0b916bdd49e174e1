package unnamed;

// Stand-in for Compose UI's LayoutNode; its coordinator and delegates are the node itself here
// (library internals; no job runs through it).
public class LayoutHost {
    public final LayoutHost coordinator = this;
    public final LayoutHost layoutNode = this;
    public final LayoutHost layoutDelegate = this;
    public final LayoutHost measureDelegate = this;
    /**
     * Always Ltr in this stub, where a LayoutNode takes its direction from the provided
     * composition locals.
     */
    public final LayoutDir direction = LayoutDir.Ltr;
    public LayoutHost parent;
    public LayoutHost lookaheadRoot;

    public LayoutHost parentNode() {
        return parent;
    }

    public LayoutHost host() {
        return this;
    }
}

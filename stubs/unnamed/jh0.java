package unnamed;

// Stand-in for Compose UI's Modifier.Node (z0 is node, B isAttached)
// (library internals; no job runs through it).
public class jh0 extends ModifierNode {
    public jh0 z0() {
        return this;
    }

    public boolean B() {
        return isAttached;
    }
}

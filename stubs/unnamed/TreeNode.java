package unnamed;

// Stand-in for Compose UI's Modifier.Node as a delegatable tree node
// (library internals; no job runs through it).
public class TreeNode extends ModifierNode {
    public final TreeNode base = this;
    public TreeNode child;
    public int kinds;
    public int aggregateKinds;
}

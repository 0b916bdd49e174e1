package unnamed;

// Stand-in for Compose runtime's Updater: set(value, block) and reconcile(block) on the node just
// made (nodes are new on every pass, so the block always runs).
public final class NodeUpdates {
    public static void set(NodeSetter setter, UiComposer composer, Object value) {
        setter.invoke(composer.currentNode(), value);
    }

    public static void setDefault(UiComposer composer, ApplyUpdater block) {
        block.invoke(composer.currentNode());
    }
}

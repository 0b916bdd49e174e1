package unnamed;

// Stand-in for Compose UI's layout-node constructor (() -> ComposeUiNode) under another name.
public interface LayoutNodeConstructor extends ul {
}

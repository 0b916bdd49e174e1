package unnamed;

// Stand-in for Compose UI's layout-node constructor (() -> ComposeUiNode) under its obfuscated name.
public interface ul extends t10 {
}

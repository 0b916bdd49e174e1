package unnamed;

// Stand-in for Compose UI's ComposeUiNode.Companion under another name
// (library internals; no job runs through it).
public final class NodeConstructors {
    public static final Object COMPANION = al.c;
}

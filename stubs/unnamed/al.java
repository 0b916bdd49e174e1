package unnamed;

// Stand-in for Compose UI's ComposeUiNode.Companion, read only for its null check.
public final class al {
    public static final al c = new al();
}

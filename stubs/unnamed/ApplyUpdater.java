package unnamed;

// Stand-in for Compose's `ComposeUiNode.() -> Unit` node block (a Function1), as Transform.
public interface ApplyUpdater extends Transform {
}

package unnamed;

import kotlin.jvm.functions.Function1;

// Stand-in for Compose's `ComposeUiNode.() -> Unit` node block (a Function1), as Function1.
public interface ApplyUpdater extends Function1 {
}

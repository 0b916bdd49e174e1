package unnamed;

import kotlin.jvm.functions.Function0;

// Stand-in for Compose UI's layout-node constructor (() -> ComposeUiNode) under another name.
public interface LayoutNodeConstructor extends Function0 {
}

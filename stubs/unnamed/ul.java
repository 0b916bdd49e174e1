package unnamed;

import kotlin.jvm.functions.Function0;

// Stand-in for Compose UI's layout-node constructor (() -> ComposeUiNode) under its obfuscated name.
public interface ul extends Function0 {
}

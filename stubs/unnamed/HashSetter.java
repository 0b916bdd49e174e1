package unnamed;

import kotlin.jvm.functions.Function2;

// Stand-in for a ComposeUiNode.(Int) -> Unit setter (Function2)
// (library internals; no job runs through it).
public interface HashSetter extends Function2 {
}

package unnamed;

import kotlin.jvm.functions.Function1;

// Stand-in for a DrawScope.() -> Unit block (Function1)
// (library internals; no job runs through it).
public interface DrawBlock extends Function1 {
}

package unnamed;

import kotlin.jvm.functions.Function0;

// Stand-in for Compose UI's layout-node constructor (Function0) under another name
// (library internals; no job runs through it).
public interface NodeFactory extends Function0 {
}

package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Stand-in for Compose's ComposableLambda: content called as a Function2 (composer, changed) or, with a
// receiver scope, as a Function3 (scope, composer, changed). ComposableBlock is the class.
public interface ComposableContent extends Function2, Function3 {
}

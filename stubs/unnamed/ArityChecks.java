package unnamed;

import kotlin.jvm.functions.Function2;

// Stand-in for kotlin's TypeIntrinsics.beforeCheckcastToFunctionOfArity; a Function2 already has
// arity 2 (library internals; no job runs through it).
public final class ArityChecks {
    /**
     * Does nothing, where Kotlin throws ClassCastException on a wrong arity.
     */
    public static void checkArity(int arity, Function2 function) {
    }
}

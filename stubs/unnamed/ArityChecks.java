package unnamed;

// Stand-in for kotlin's TypeIntrinsics.beforeCheckcastToFunctionOfArity; a Callback already has
// arity 2 (library internals; no job runs through it).
public final class ArityChecks {
    public static void checkArity(int arity, Callback function) {
    }
}

package unnamed;

import kotlin.jvm.internal.Lambda;

// Stand-in for kotlin.jvm.internal.Lambda (library internals; no job runs through it).
public abstract class LambdaBase extends Lambda {
    public LambdaBase(int arity) {
        super(arity);
    }
}

package unnamed;

import kotlin.jvm.internal.Lambda;

// Stand-in for kotlin.jvm.internal.Lambda (library internals; no job runs through it).
public abstract class ArityLambda extends Lambda {
    public ArityLambda(int arity) {
        super(arity);
    }
}

package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Stand-in for kotlin's ContinuationImpl under its obfuscated name (q is invokeSuspend)
// (library internals; no job runs through it).
public abstract class hn extends ContinuationImpl {
    public hn(gn completion) {
        super(completion);
    }

    public abstract Object q(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return q(result);
    }
}

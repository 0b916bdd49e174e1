package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Stand-in for kotlin's ContinuationImpl (library internals; no job runs through it).
public abstract class BaseContinuation extends ContinuationImpl {
    public BaseContinuation(Resumable completion) {
        super(completion);
    }
}

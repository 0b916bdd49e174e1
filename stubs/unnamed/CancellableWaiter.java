package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

// Stand-in for kotlinx.coroutines' CancellableContinuationImpl: suspends the caller until resume().
public final class CancellableWaiter {
    public final int mode;
    public final Continuation<Object> delegate;
    public final ContextMap context;

    @SuppressWarnings("unchecked")
    public CancellableWaiter(int mode, Object delegate) {
        this.mode = mode;
        this.delegate = (Continuation<Object>) delegate;
        this.context = key -> this.delegate.getContext().get((CoroutineContext.Key) key);
    }

    public void initCancellability() {
    }

    /**
     * Reports suspended even after resume(), where kotlinx returns a result that came earlier.
     */
    public Object getResult() {
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    public void resume() {
        delegate.resumeWith(kotlin.Unit.INSTANCE);
    }
}

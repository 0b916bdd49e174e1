/*
 * Base for a coroutine that is also its own job. The constructor links it under the job found in
 * the parent context and builds its own context by adding itself. Results arrive through setNode,
 * which completes the job once and, unless it is still waiting for children, hands the state to
 * afterResume. onCompletionResult sorts the final state into onCancelled or onSuccess, which
 * subclasses may override. startCoroutine launches a block in one of four modes chosen by ordinal.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public abstract class AbstractCoroutine extends JobBase implements NodeHolder, CoroutineOwner
{
	public final ModifierChain context;

	public AbstractCoroutine(ModifierChain parentContext, boolean active)
	{
		super(active);
		// The parent is looked up under Keys.JOB; an element of another type makes the cast throw.
		initParentJob((RunningJob)parentContext.layout(Keys.JOB));
		// The coroutine's context is the parent context combined with this object.
		this.context = parentContext.then(this);
	}

	@Override
	public final ModifierChain getCoroutineContext()
	{
		return context;
	}

	@Override
	public final ModifierChain getNode()
	{
		return context;
	}

	@Override
	public final void cancelParent(HandlerException cause)
	{
		RuntimeUtils.handleException(context, cause);
	}

	@Override
	public final String cancellationMessage()
	{
		// E.g. a subclass named Loader yields "Loader was cancelled".
		return getClass().getSimpleName().concat(" was cancelled");
	}

	public void onCancelled(Throwable cause, boolean handled)
	{
	}

	public void onSuccess(Object value)
	{
	}

	@Override
	public final void onCompletionResult(Object state) {
		// Only a FailedState goes to onCancelled; any other state, null included, is treated as a
		// successful value.
		if (state instanceof FailedState) {
			FailedState completed = (FailedState)state;
			// the handled flag is read straight from the field with a volatile read
			onCancelled(completed.cause, UnsafeAccess.UNSAFE.getIntVolatile(completed, FailedState.HANDLED_OFFSET) != 0);
			return;
		}
		onSuccess(state);
	}

	@Override
	public String nameString()
	{
		return super.nameString();
	}

	@Override
	public final void setNode(Object value)
	{
		// A failure carried in the result becomes a FailedState with handled false; a plain value
		// is passed through unchanged.
		Throwable failure = ResultUtils.exceptionOrNull(value);
		Object state = makeCompletingOnce(failure != null ? new FailedState(failure, false) : value);
		// While children are still running, completion is deferred and afterResume is not called
		// yet.
		if (state == StateSymbols.COMPLETING_WAITING_CHILDREN) {
			return;
		}
		afterResume(state);
	}

	public final void startCoroutine(StartMode start, AbstractCoroutine receiver, Function2 block)
	{
		// Ordinals 0 to 3 pick the start mode; any other value reaches noBranch.
		int ordinal = start.ordinal();
		Unit unit = Unit.INSTANCE;
		if (ordinal != 0) {
			// Ordinal 1 skips both inner branches and returns without running the block.
			if (ordinal != 1) {
				if (ordinal != 2) {
					if (ordinal != 3) {
						WindowInsetsListener.noBranch();
						return;
					}
					// Ordinal 3 runs the block at once in this thread with the context installed,
					// restoring the previous one in finally even when the block throws.
					Object result;
					try {
						ModifierChain context = this.context;
						Object previous = ColorConverter.updateContext(context, null);
						try {
							// Blocks that are not CompiledLambda go through ActivityGuard;
							// CompiledLambda blocks are checked to take two arguments and invoked
							// directly.
							if (!(block instanceof CompiledLambda)) {
								result = ActivityGuard.invokeWithReceiver(block, receiver, this);
							} else {
								ArityChecks.checkArity(2, block);
								result = block.invoke(receiver, this);
							}
						} finally {
							ColorConverter.restoreContext(context, previous);
						}
					} catch (Throwable failure) {
						setNode(new ThrowableHolder(failure));
						return;
					}
					// A suspended result leaves completion to a later resume; any other result
					// completes the coroutine now.
					if (result != SuspendMarker.COROUTINE_SUSPENDED) {
						setNode(result);
						return;
					}
				} else {
					// getClass throws NullPointerException when block is null, before a
					// continuation is built; ordinal 2 then resumes it with Unit.
					block.getClass();
					ActivityGuard.intercepted(ActivityGuard.createUnintercepted(receiver, this, block)).setNode(unit);
				}
			}
			return;
		}
		// Ordinal 0 resumes through resumeCancellable; a throw completes the coroutine with the
		// failure and is then rethrown to the caller.
		try {
			RuntimeUtils.resumeCancellable(ActivityGuard.intercepted(ActivityGuard.createUnintercepted(receiver, this, block)), unit);
			return;
		} catch (Throwable failure) {
			setNode(new ThrowableHolder(failure));
			throw failure;
		}
	}
}

/*
 * Cancellation used to stop a flow early, carrying the collector; the transient field is left out
 * when the exception is serialized.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class FlowAbortedException extends CancellationException
{
	public final transient FlowOwner collector;

	public FlowAbortedException(FlowOwner collector)
	{
		super("Flow was aborted, no more elements needed");
		this.collector = collector;
	}

	/**
	 * Stack capture is replaced with an empty trace, so creating and throwing this exception skips
	 * the usual stack walk.
	 */
	@Override
	public final Throwable fillInStackTrace()
	{
		setStackTrace(new StackTraceElement[0]);
		return this;
	}
}

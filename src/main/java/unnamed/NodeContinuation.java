/*
 * Resumption frame for a suspending call: invokeSuspend stores the resumed value, sets the top bit
 * of label, and calls SuspendCalls.call again with this frame.
 */
package unnamed;

public final class NodeContinuation extends BaseContinuation {
    public int label;
    public Object result;
    public NodeHolder owner;

    public NodeContinuation(Resumable continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SuspendCalls.call(null, this);
    }
}

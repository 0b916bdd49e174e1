package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Stand-in for kotlin's SuspendLambda, merged: kind 4 is DefaultScrollableState.scroll's body, which marks the
// scroll in progress around the block; subclasses (a LaunchedEffect's block) override invoke(scope, continuation).
public class SuspendBlock implements Function2, Runnable {
    public final byte kind;
    public final DragState owner;
    public final Object priority;
    public final Function2 block;

    public SuspendBlock(DragState owner, Object priority, Function2 block, Object completion, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.priority = priority;
        this.block = block;
    }

    protected SuspendBlock() {
        this(null, null, null, null, (byte) 0);
    }

    public Object invoke(Object scope, Object continuation) {
        if (kind != 4) {
            return Unit.INSTANCE;
        }
        // Priority is ignored and no mutex is taken, so one scroll never cancels another as
        // MutatorMutex would.
        owner.isScrollInProgress.setValue(Boolean.TRUE);
        try {
            return block.invoke(owner.dragScope, continuation);
        } finally {
            owner.isScrollInProgress.setValue(Boolean.FALSE);
        }
    }

    // LaunchedEffect runs the block here, with no scope or continuation.
    public void run() {
        invoke(null, null);
    }
}

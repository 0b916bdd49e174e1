/*
 * Drag state that turns each delta into a consumed amount through a supplied function and runs
 * scroll blocks through a SuspendBlock built from this state, a priority and the block. It holds a
 * scope, a PriorityMutex and three boolean states that all start false. Busy is reported from the
 * dragging flag alone.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DragState implements ScrollStateSource {
    public final Function1 scrollLogic;
    public final ScrollScopeImpl dragScope;
    public final PriorityMutex dragMutex;
    public final ParcelableValueState isDragging;
    public final ParcelableValueState isScrollInProgress;
    public final ParcelableValueState isSettling;

    public DragState(Function1 transform) {
        this.scrollLogic = transform;
        this.dragScope = new ScrollScopeImpl(this);
        this.dragMutex = new PriorityMutex();
        Boolean initial = Boolean.FALSE;
        this.isDragging = MiscUtils.wrapValue(initial);
        this.isScrollInProgress = MiscUtils.wrapValue(initial);
        this.isSettling = MiscUtils.wrapValue(initial);
    }

    @Override
    public final boolean isBusy() {
        return ((Boolean) this.isDragging.getValue()).booleanValue();
    }

    @Override
    public final Object scroll(Priority priority, Function2 block, SuspendContinuation continuation) {
        Object result = PaintModes.withScope(new SuspendBlock(this, priority, block, null, (byte) 4), continuation);
        // Returns the suspension marker if the block suspended, otherwise Unit.INSTANCE.
        return result == SuspendMarker.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    /**
     * Delegates to scrollLogic with the delta boxed as a Float, and returns the float value of the
     * Number it gives back.
     */
    @Override
    public final float consumeDelta(float f) {
        return ((Number) this.scrollLogic.invoke(Float.valueOf(f))).floatValue();
    }
}

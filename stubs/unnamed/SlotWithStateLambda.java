package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Stand-in for the title slot wrapper of MiscUtils.composeMultiPanel: composes the slot.
public final class SlotWithStateLambda implements Function2 {
    public final ComposableBlock slot;
    public final SlotMeasureCache cache;
    public final int kind;

    public SlotWithStateLambda(ComposableBlock slot, SlotMeasureCache cache, int kind) {
        this.slot = slot;
        this.cache = cache;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        slot.render((ComposerState) composer, 0);
        return Unit.INSTANCE;
    }
}

package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Stand-in for the measure policy of MiscUtils.composeMultiPanel: composes its slots in order.
public final class PanelMeasurePolicy implements Function2 {
    public final PanelState state;
    public final int mode;
    public final SlotMeasureCache cache;
    public final Function2[] slots;

    public PanelMeasurePolicy(PanelState state, Function2 header, Function2 body, Function2 action, int mode,
            Function2 footer, SlotMeasureCache cache, Function2 title) {
        this.state = state;
        this.mode = mode;
        this.cache = cache;
        this.slots = new Function2[] {header, title, body, action, footer};
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Composes each slot in order; state, mode and cache are kept but never read.
        for (Function2 slot : slots) {
            slot.invoke(composer, 0);
        }
        return Unit.INSTANCE;
    }
}

package unnamed;

import kotlin.Unit;

// Stand-in for the measure policy of MiscUtils.composeMultiPanel: composes its slots in order.
public final class PanelMeasurePolicy implements Callback {
    public final PanelState state;
    public final int mode;
    public final SlotMeasureCache cache;
    public final Callback[] slots;

    public PanelMeasurePolicy(PanelState state, Callback header, Callback body, Callback action, int mode,
            Callback footer, SlotMeasureCache cache, Callback title) {
        this.state = state;
        this.mode = mode;
        this.cache = cache;
        this.slots = new Callback[] {header, title, body, action, footer};
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        for (Callback slot : slots) {
            slot.invoke(composer, 0);
        }
        return Unit.INSTANCE;
    }
}

package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Stand-in for Scaffold's inner content lambda: composes the top bar, the body, the bottom bar,
// the snackbar host and the floating action button one after another.
public final class PanelContent implements Function2 {
    public final int mode;
    public final ComposableBlock[] slots;
    public final InsetsTracker tracker;

    public PanelContent(int mode, ComposableBlock topBar, ComposableBlock body, ComposableBlock snackbar,
            ComposableBlock fab, InsetsTracker tracker, ComposableBlock bottomBar) {
        this.mode = mode;
        this.slots = new ComposableBlock[] {topBar, body, bottomBar, snackbar, fab};
        this.tracker = tracker;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The slots are composed one after another with no measuring or placing, unlike Scaffold's
        // subcomposed layout.
        for (ComposableBlock slot : slots) {
            slot.render((ComposerState) composer, 0);
        }
        return Unit.INSTANCE;
    }
}

package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Stand-in for Compose runtime's Updater (set, reconcile) and foundation's WindowInsets.current
// (library internals; no job runs through it).
public final class NodeUpdater {
    /**
     * Always calls the setter, whereas Compose's Updater.set skips a value equal to the remembered
     * one.
     */
    public static void set(Object setter, ComposerState composer, Object value) {
        ((Function2) setter).invoke(composer.currentNode(), value);
    }

    public static void apply(ComposerState composer, Object block) {
        ((Function1) block).invoke(composer.currentNode());
    }

    // No window insets reach this host.
    public static CombinedInsets insetsOf(ComposerState composer) {
        return new CombinedInsets(ValueSlot.NONE, ValueSlot.NONE);
    }
}

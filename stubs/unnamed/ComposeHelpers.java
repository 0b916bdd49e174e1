package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Stand-in for two Compose UI composables SlotLambda calls: a menu and LaunchedEffect (nothing is
// launched here) (library internals; no job runs through it).
public final class ComposeHelpers {
    public static void renderMenu(Function0 marker, MenuState menu, ComposableContent content,
            UiComposer composer, Object changed) {
    }

    /**
     * Launches nothing, whereas LaunchedEffect runs block in a coroutine.
     */
    public static void runEffect(Function2 block, UiComposer composer, SourceHandle key) {
    }
}

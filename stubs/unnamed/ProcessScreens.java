// Stand-in for the composable that the library file ProcessLauncher restarts. No job of the app
// reaches it, so it emits nothing.
package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ProcessScreens {
    public static void ProcessScreen(String name, List args, Function1 onOutput, Function1 onError, Set env, Function1 onExit, Function0 options,
            UiComposer composer, int changed) {
    }
}

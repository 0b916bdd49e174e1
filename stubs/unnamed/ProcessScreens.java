// Stand-in for the composable that the library file ProcessLauncher restarts. No job of the app
// reaches it, so it emits nothing.
package unnamed;

import java.util.List;
import java.util.Set;

public final class ProcessScreens {
    public static void ProcessScreen(String name, List args, e20 onOutput, e20 onError, Set env, e20 onExit, t10 options,
            d30 composer, int changed) {
    }
}

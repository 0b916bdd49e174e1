package unnamed;

import android.app.Activity;
import android.view.Window;

// Stand-in for androidx.activity's enableEdgeToEdge: the system bars turn transparent, so they show
// the window's background.
public final class WindowSetup {
    public static void apply(Activity activity) {
        Window window = activity.getWindow();
        window.setStatusBarColor(0);
        // Decor still fits system windows, unlike enableEdgeToEdge.
        window.setNavigationBarColor(0);
    }
}

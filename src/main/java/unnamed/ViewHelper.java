/*
 * Singleton whose apply passes a view straight to PlatformApi.updateView.
 */
package unnamed;

import android.view.View;

public final class ViewHelper {
    public static final ViewHelper INSTANCE = new ViewHelper();

    public final void apply(View view) {
        PlatformApi.updateView(view);
    }
}

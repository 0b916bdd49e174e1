/*
 * Wraps two calls that need API 29: the MediaStore Downloads collection on the primary external
 * volume, and turning off forced dark mode for one view.
 */
package unnamed;

import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

// API 29 calls, kept apart from their callers.
public final class PlatformApi {
    public static Uri downloadsContentUri() {
        return MediaStore.Downloads.getContentUri("external_primary");
    }

    // The compose view takes no forced dark colours.
    public static void updateView(View view) {
        view.setForceDarkAllowed(false);
    }
}

package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;

// Stand-in for androidx.core's outlined WindowInsets.Builder.setInsets call
// (library internals; no job runs through it).
public final class InsetsApi {
    public static void applyInsets(WindowInsets.Builder builder, int type, Insets insets) {
        builder.setInsets(type, insets);
    }
}

package unnamed;

import android.view.View;

// Stand-in for foundation-layout's Spacer(modifier): an empty View.
public final class Spacers {
    public static void spacer(UiComposer composer, Object modifier) {
        // modifier is ignored, though Spacer takes its whole size from it.
        composer.addView(new View(composer.getContext()));
    }
}

package unnamed;

import android.content.Context;
import android.view.View;

// Stand-in for Compose UI's AndroidComposeView (library internals; no job runs through it).
public abstract class ComposeHostView extends View {
    /**
     * Extends View, whereas AndroidComposeView is a ViewGroup.
     */
    public ComposeHostView(Context context) {
        super(context);
    }
}

package unnamed;

import android.content.Context;
import android.view.ViewGroup;

// Stand-in for Jetpack Compose's Composer under a second name (see ComposerState).
public class UiComposer extends ComposerState {
    public UiComposer(Context context, ViewGroup host, Object content) {
        super(context, host, content);
    }

    public RestartScope endRestartGroup() {
        return (RestartScope) super.endRestartGroup();
    }

    public void endGroup(boolean isNode) {
        end(isNode);
    }

    public LocalMap currentCompositionLocalMap() {
        return currentLocalMap();
    }

    public Object currentLocalsMap() {
        return currentLocalMap();
    }

    public boolean changedFloat(float value) {
        return changed(value);
    }

    public boolean changedInt(int value) {
        return changed(value);
    }

    public void startDefaults() {
        start(-127);
    }

    public void endDefaults() {
        endGroup();
    }

    // The body is never skipped, so defaults are always computed again.
    public boolean defaultsInvalid() {
        return true;
    }
}

/*
 * Holds the activity and the flags from the first call so the composer can run
 * DownloadMessages.mainScreen again by itself.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sbs.catcher.MainActivity;

/** Restart block of DownloadMessages.mainScreen. */
public final class MainScreenRestart implements Function2 {
    public final MainActivity activity;
    public final int changed;

    public MainScreenRestart(MainActivity activity, int changed) {
        this.activity = activity;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // Bit 0 is ORed in, and the flags go through ComposerState.updateChangedFlags before the
        // repeat call instead of being reused as stored.
        DownloadMessages.mainScreen(this.activity, (UiComposer) composer, ComposerState.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}

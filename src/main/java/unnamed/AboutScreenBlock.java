/*
 * Holds the arguments of one aboutScreen pass so that the composer can run the pass again when its
 * state changes.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sbs.catcher.AboutActivity;

// Runs AboutActivity.aboutScreen with the version and licences: the screen's content and its restart block.
public final class AboutScreenBlock implements Function2 {
    public final AboutActivity activity;
    public final String versionName;
    public final ArrayList licenses;
    public final int changed;

    public AboutScreenBlock(AboutActivity activity, String versionName, ArrayList licenses, int changed) {
        this.activity = activity;
        this.versionName = versionName;
        this.licenses = licenses;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The changed value passed in is ignored and the saved one is used. Setting its lowest
        // bit, the bit the blocks here test first with shouldExecute, makes the rerun draw instead
        // of skipping.
        this.activity.aboutScreen(this.versionName, this.licenses, (UiComposer) composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}

/*
 * Switches between two string resources on hasFiles, so the question matches the choices
 * DialogButton offers for the same download.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sbs.catcher.MainActivity;
import sbs.catcher.R;

/** Question of the remove dialog; it names the choice about files only when there are some. */
public final class DialogMessage implements Function2 {
    public final boolean hasFiles;
    public final MainActivity activity;

    public DialogMessage(boolean hasFiles, MainActivity activity) {
        this.hasFiles = hasFiles;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        // Skips drawing when the changed flags show nothing new and skipping is allowed.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            String text = this.activity.getString(this.hasFiles ? R.string.g_remove_ask_files : R.string.g_remove_ask);
            Texts.text(text, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

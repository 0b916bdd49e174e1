/*
 * Kind 0 builds kind-2 and kind-3 instances as the click actions of its choices; kind 1 hands
 * pendingTask to a StateReset. The click instances clear pendingTask, then call removeEntry with
 * pending. pendingTask holds the task whose dialog is open, so clearing it is what closes the
 * dialog. Kinds 0 and 1 are composable slots; kinds 2 and 3 are plain actions.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sbs.catcher.MainActivity;

/**
 * Buttons of the remove dialog. Kind 0 is the confirm slot: "remove" when the download saved no
 * files, else "keep files" and "delete files"; kind 1 the cancel button. Kinds 2 (keep) and 3
 * (delete) are their actions: the dialog closes, then MainActivity.removeEntry runs.
 */
public final class DialogButton implements Function2, Function0 {
    public final boolean hasFiles;
    public final MainActivity activity;
    public final DownloadTask pending;
    public final MutableValue pendingTask;
    public final byte kind;

    public DialogButton(boolean hasFiles, MainActivity activity, DownloadTask pending, MutableValue pendingTask, byte kind) {
        this.hasFiles = hasFiles;
        this.activity = activity;
        this.pending = pending;
        this.pendingTask = pendingTask;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        // Skips drawing when the changed flags show nothing new and skipping is allowed.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            if (this.kind == 1) {
                // Each branch opens a replace group with its own key, so switching branches
                // replaces the drawn content instead of reusing it. The endGroup below closes
                // whichever group was opened.
                composer.startReplaceGroup(-1306722171);
                g2.o(new StateReset(this.pendingTask, (byte) 12), null, false, null, null, null,
                        Objects2.composableLambda(-1306722170, new ToolbarActionHandler((byte) 7), composer), composer, 805306368, 510);
            } else if (this.hasFiles) {
                composer.startReplaceGroup(-1306716309);
                // Keep: kind 2 passes false to removeEntry.
                g2.o(new DialogButton(true, this.activity, this.pending, this.pendingTask, (byte) 2), null, false, null, null,
                        null, Objects2.composableLambda(-1306716308, new ToolbarActionHandler((byte) 8), composer), composer, 805306368, 510);
                // Delete: kind 3 passes true, so the saved files go too.
                g2.o(new DialogButton(true, this.activity, this.pending, this.pendingTask, (byte) 3), null, false, null, null,
                        null, Objects2.composableLambda(-1306716307, new ToolbarActionHandler(this.activity), composer), composer, 805306368, 510);
            } else {
                composer.startReplaceGroup(-1306710492);
                // With no files, only the kind-2 choice is offered, so nothing is ever deleted
                // from this branch.
                g2.o(new DialogButton(false, this.activity, this.pending, this.pendingTask, (byte) 2), null, false, null, null,
                        null, Objects2.composableLambda(-1306710491, new ToolbarActionHandler((byte) 6), composer), composer, 805306368, 510);
            }
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke() {
        // The dialog closes before the removal runs.
        this.pendingTask.setValue(null);
        // Only kind 3 asks for the files to be deleted; kind 2 keeps them.
        this.activity.removeEntry(this.pending, this.kind == 3);
        return Unit.INSTANCE;
    }
}

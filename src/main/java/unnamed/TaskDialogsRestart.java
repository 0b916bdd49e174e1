/*
 * Records every argument of one taskDialogs call so invoke can run the same call again with a new
 * composer. These are the task list, the ids of the tasks whose detail or group dialog is open,
 * whether settings show, the info task and the three dismiss callbacks.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sbs.catcher.MainActivity;

/** Restart block of DownloadMessages.taskDialogs, with all its arguments. */
public final class TaskDialogsRestart implements Function2 {
    public final MainActivity activity;
    public final List tasks;
    public final String detailTaskId;
    public final String groupTaskId;
    public final boolean showSettings;
    public final DownloadTask infoTask;
    public final Function0 onDismissDetail;
    public final Function0 onDismissGroup;
    public final Function0 onDismissSettings;
    public final int changed;

    public TaskDialogsRestart(MainActivity activity, List tasks, String detailTaskId, String groupTaskId,
            boolean showSettings, DownloadTask infoTask, Function0 onDismissDetail, Function0 onDismissGroup,
            Function0 onDismissSettings, int changed) {
        this.activity = activity;
        this.tasks = tasks;
        this.detailTaskId = detailTaskId;
        this.groupTaskId = groupTaskId;
        this.showSettings = showSettings;
        this.infoTask = infoTask;
        this.onDismissDetail = onDismissDetail;
        this.onDismissGroup = onDismissGroup;
        this.onDismissSettings = onDismissSettings;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // As in the card's restart block, the saved flags with bit 0 set replace the flags invoke
        // receives. The dialogs therefore run again instead of being skipped.
        DownloadMessages.taskDialogs(this.activity, this.tasks, this.detailTaskId, this.groupTaskId, this.showSettings,
                this.infoTask, this.onDismissDetail, this.onDismissGroup, this.onDismissSettings, (UiComposer) composer,
                ComposerState.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}

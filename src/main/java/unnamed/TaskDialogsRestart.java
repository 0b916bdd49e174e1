package unnamed;

import java.util.List;

import kotlin.Unit;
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
    public final Action onDismissDetail;
    public final Action onDismissGroup;
    public final Action onDismissSettings;
    public final int changed;

    public TaskDialogsRestart(MainActivity activity, List tasks, String detailTaskId, String groupTaskId,
            boolean showSettings, DownloadTask infoTask, Action onDismissDetail, Action onDismissGroup,
            Action onDismissSettings, int changed) {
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
        DownloadMessages.taskDialogs(this.activity, this.tasks, this.detailTaskId, this.groupTaskId, this.showSettings,
                this.infoTask, this.onDismissDetail, this.onDismissGroup, this.onDismissSettings, (d30) composer,
                gt.P(this.changed | 1));
        return Unit.INSTANCE;
    }
}

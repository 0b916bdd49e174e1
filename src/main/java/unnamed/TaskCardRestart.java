/*
 * Records every argument of one taskCard call so the card can be drawn again on its own. invoke
 * replays the same call with the composer it is given.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sbs.catcher.MainActivity;

/** Restart block of DownloadMessages.taskCard, with all its arguments. */
public final class TaskCardRestart implements Function2 {
    public final MainActivity activity;
    public final DownloadTask task;
    public final GalleryState files;
    public final String message;
    public final int index;
    public final Function0 onOpen;
    public final Function0 onAction;
    public final Function0 onRemove;
    public final int changed;

    public TaskCardRestart(MainActivity activity, DownloadTask task, GalleryState files, String message, int index,
            Function0 onOpen, Function0 onAction, Function0 onRemove, int changed) {
        this.activity = activity;
        this.task = task;
        this.files = files;
        this.message = message;
        this.index = index;
        this.onOpen = onOpen;
        this.onAction = onAction;
        this.onRemove = onRemove;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // The changed flags passed in are ignored. The saved ones get bit 0 set, which forces the
        // replayed call to run, and they go through updateChangedFlags first.
        DownloadMessages.taskCard(this.activity, this.task, this.files, this.message, this.index, this.onOpen,
                this.onAction, this.onRemove, (UiComposer) composer, ComposerState.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}

/*
 * Compose lambda that implements three function shapes and branches on a kind byte. The
 * two-argument form draws the activity content or the screen. The three-argument form draws the
 * scaffold body from the state values it was built with. The no-argument form sends text to
 * MainActivity.addLink. The body builds new MainContent, StateReset and ItemAction objects as the
 * callbacks of its buttons and cards, so a user action comes back into invoke() or into the shared
 * MutableValues.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import sbs.catcher.MainActivity;
import sbs.catcher.R;

/**
 * The main screen. Kind 0 is the activity's content (the theme around kind 1, mainScreen); kind 2,
 * made with the thirteen values mainScreen holds, is the scaffold's body: the link field and its
 * buttons, the clipboard prompt, the filter and one card per download. Kinds 3 (download the
 * field), 4 (paste and download) and 5 (download the prompt's link) are its actions.
 */
public final class MainContent implements Function2, Function3, Function0 {
    /**
     * All of these are filled only for kind 2; the shorter constructors leave most of them null,
     * so the three-argument invoke must run only on a kind 2 instance.
     */
    public final MutableValue statusState;
    public final MutableValue queueState;
    public final MutableValue savedQuery;
    public final MainActivity activity;
    public final MutableValue savedFilter;
    public final LinkPrompt model;
    public final MutableValue tasksState;
    public final MutableValue filesState;
    public final MutableValue detailTaskId;
    public final MutableValue groupTaskId;
    public final MutableValue pendingTask;
    public final byte kind;

    public MainContent(MainActivity activity, byte kind) {
        this(null, null, null, activity, null, null, null, null, null, null, null, kind);
    }

    /**
     * Used for the button actions: kinds 3 and 4 read savedQuery, and kind 5 reads model.url.
     */
    public MainContent(MainActivity activity, MutableValue savedQuery, LinkPrompt model, byte kind) {
        this(null, null, savedQuery, activity, null, model, null, null, null, null, null, kind);
    }

    /**
     * The focus tracker and clipboard handle are accepted but not stored, and the kind is always
     * 2.
     */
    public MainContent(FocusTracker focusTracker, MutableValue statusState, MutableValue queueState, MutableValue savedQuery,
            ClipboardHandle clipboard, MainActivity activity, MutableValue savedFilter, LinkPrompt model,
            MutableValue tasksState, MutableValue filesState, MutableValue detailTaskId, MutableValue groupTaskId,
            MutableValue pendingTask) {
        this(statusState, queueState, savedQuery, activity, savedFilter, model, tasksState, filesState, detailTaskId,
                groupTaskId, pendingTask, (byte) 2);
    }

    private MainContent(MutableValue statusState, MutableValue queueState, MutableValue savedQuery, MainActivity activity,
            MutableValue savedFilter, LinkPrompt model, MutableValue tasksState, MutableValue filesState,
            MutableValue detailTaskId, MutableValue groupTaskId, MutableValue pendingTask, byte kind) {
        this.statusState = statusState;
        this.queueState = queueState;
        this.savedQuery = savedQuery;
        this.activity = activity;
        this.savedFilter = savedFilter;
        this.model = model;
        this.tasksState = tasksState;
        this.filesState = filesState;
        this.detailTaskId = detailTaskId;
        this.groupTaskId = groupTaskId;
        this.pendingTask = pendingTask;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        // (changed & 3) != 2 is false only when bit 1 is set and bit 0 is clear; together with bit
        // 0 it decides between running and skipping.
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
        } else if (this.kind == 0) {
            // Kind 0 wraps a new kind 1 instance in a composable lambda for themedContent, and
            // that instance later reaches the else branch below.
            DownloadMessages.themedContent(Objects2.composableLambda(-1470430227, new MainContent(this.activity, (byte) 1), composer),
                    composer, 6);
        } else {
            DownloadMessages.mainScreen(this.activity, composer, 0);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object padding, Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        MainActivity activity = this.activity;
        MutableValue query = this.savedQuery;
        // Edits go back into savedQuery through a StateReset bound to it.
        TextFields.textField((String) query.getValue(), new StateReset(query, null, null), activity.getString(R.string.g_link), composer);
        // Paste-and-download (kind 4) comes first and download-the-field (kind 3) second; both
        // share savedQuery with the field above.
        g2.o(new MainContent(activity, query, null, (byte) 4), null, false, null, null, null,
                Objects2.composableLambda(1618691001, new ToolbarActionHandler((byte) 0), composer), composer, 805306368, 510);
        g2.o(new MainContent(activity, query, null, (byte) 3), null, false, null, null, null,
                Objects2.composableLambda(1618691002, new ToolbarActionHandler((byte) 2), composer), composer, 805306368, 510);
        LinkPrompt prompt = this.model;
        if (prompt != null) {
            // Both branches open a group, each with its own key, and the endGroup below closes
            // whichever one was opened, so showing or removing the prompt does not shift the slots
            // that follow.
            composer.startReplaceGroup(1618691003);
            Texts.text(prompt.url, null, 0L, 0L, null, null, 0L, 0L, 2, false, 2, 0, null, composer, 0, 0, 262142);
            g2.o(new MainContent(activity, query, prompt, (byte) 5), null, false, null, null, null,
                    Objects2.composableLambda(1618691004, new ToolbarActionHandler((byte) 1), composer), composer, 805306368, 510);
            g2.o(new StateReset(activity.pendingPrompt, (byte) 12), null, false, null, null, null,
                    Objects2.composableLambda(1618691005, new ToolbarActionHandler((byte) 11), composer), composer, 805306368, 510);
        } else {
            composer.startReplaceGroup(1618691006);
        }
        composer.endGroup(false);
        String filter = (String) this.savedFilter.getValue();
        TextFields.textField(filter, new StateReset(this.savedFilter, null, null), activity.getString(R.string.g_filter), composer);
        List tasks = (List) this.tasksState.getValue();
        Map files = (Map) this.filesState.getValue();
        // On a metered network, a download the guard paused says so on its card while it waits.
        Set paused = (Boolean) this.statusState.getValue() ? ((MeteredPauses) this.queueState.getValue()).pausedHashes
                : Collections.emptySet();
        // The empty-list placeholder is drawn only when there are no downloads at all, not when
        // the filter hides all of them.
        if (tasks.isEmpty()) {
            composer.startReplaceGroup(1618691007);
            new ToolbarActionHandler((byte) 4).invoke(new ContentScope(), composer, 0);
        } else {
            composer.startReplaceGroup(1618691008);
        }
        composer.endGroup(false);
        for (Object item : tasks) {
            DownloadTask task = (DownloadTask) item;
            // The filter keeps the downloads whose title or link contains it, in any case.
            if (!(task.title + " " + task.url).toLowerCase(Locale.ROOT).contains(filter.toLowerCase(Locale.ROOT))) {
                continue;
            }
            // Children are counted across the whole unfiltered list, so a parent's count includes
            // entries that the filter hides.
            int entries = 0;
            for (Object other : tasks) {
                entries += ((DownloadTask) other).parentId.equals(task.id) ? 1 : 0;
            }
            // Only a paused download can carry the metered message; a queued or failed download
            // whose id is in the set still gets an empty message.
            String message = task.canResume() && paused.contains(task.id) ? activity.getString(R.string.g_metered_paused) : "";
            // One group per download keeps each card's remembered values with it.
            composer.startReplaceGroup(task.id.hashCode());
            // When files has no entry for this id, the card receives null as its gallery state.
            DownloadMessages.taskCard(activity, task, (GalleryState) files.get(task.id), message, entries,
                    new ItemAction(activity, task, (byte) 0), new StateReset(this.groupTaskId, task.id, null),
                    new StateReset(this.pendingTask, task, null), composer, 0);
            // The details button is added only for downloads that have details, and clicking it
            // writes the id into detailTaskId.
            if (task.hasDetails()) {
                g2.o(new StateReset(this.detailTaskId, task.id, null), null, false, null, null, null, g2.N, composer,
                        805306368, 510);
            }
            composer.endGroup(false);
        }
        // The kind 5 handler runs after the last card whether or not any card was drawn.
        new ToolbarActionHandler((byte) 5).invoke(new ContentScope(), composer, 0);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke() {
        MainActivity activity = this.activity;
        if (this.kind == 3) {
            // The text goes to the core as it is; the core refuses text without a link.
            if (activity.addLink((String) this.savedQuery.getValue(), false)) {
                this.savedQuery.setValue("");
            }
        } else if (this.kind == 4) {
            String clip = activity.getClipboardText();
            // A null clipboard is passed on as an empty string, and the link field is left
            // untouched.
            activity.addLink(clip == null ? "" : clip, false);
        } else {
            // Kind 5, and any other kind that reaches here, sends the prompt's whole text, so
            // model must be non-null.
            activity.addLink(this.model.url, false);
        }
        return Unit.INSTANCE;
    }
}

/*
 * The static methods build dialog text and call alert, which wraps each slot in a Dialogs instance
 * of the right kind. invoke with a composer draws a slot: kind 0 text, kind 1 an action with its
 * ToolbarActionHandler mode, and any other kind the settings body. invoke with no argument is the
 * metered prompt's OK (4) or cancel (5), and invoke with one argument stores the metered_ok
 * switch. subject is a text, an action, a Context or a MainActivity depending on kind.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import sbs.catcher.MainActivity;
import sbs.catcher.R;
import sbs.catcher.core.bridge.Bridge;

/**
 * The main screen's dialogs, and the merged lambdas they are made of: kind 0 a text, kind 1 a
 * button (extra is its ToolbarActionHandler mode), kind 2 the settings, kind 3 the metered_ok
 * switch's change, kind 4 the metered prompt's OK, kind 5 its cancel.
 */
public final class Dialogs implements Function2, Function0, Function1 {
    public final Object subject;
    public final Object extra;
    public final byte kind;

    public Dialogs(Object subject, Object extra, byte kind) {
        this.subject = subject;
        this.extra = extra;
        this.kind = kind;
    }

    /** rememberSaveable: the value is kept in the composition; there is no saved instance state. */
    public static Object rememberSaved(Object[] keys, Function0 factory, UiComposer composer) {
        // The factory runs only on the first pass; later passes return the stored value.
        Object value = composer.rememberedValue();
        if (value == ComposerSlots.EMPTY) {
            value = factory.invoke();
            composer.updateRememberedValue(value);
        }
        return value;
    }

    public static void taskDetails(MainActivity activity, DownloadTask task, Function0 onDismiss, UiComposer composer, int changed) {
        // The url comes first. link, quality and folderName follow only when not blank and not the
        // same as the url, so no line is repeated.
        StringBuilder text = new StringBuilder(task.url);
        for (String line : new String[]{task.link, task.quality, task.folderName}) {
            if (!StringsKt.isBlank(line) && !line.equals(task.url)) {
                text.append('\n').append(line);
            }
        }
        // A torrent lists its files with their sizes.
        List<Long> sizes = task.fileSizes;
        // Names and sizes are paired by index, so fileSizes must hold at least as many entries as
        // fileNames. With no files, nothing is added.
        for (int i = 0; i < task.fileNames.size(); i++) {
            text.append('\n').append(task.fileNames.get(i)).append(" · ").append(DownloadMessages.formatSize(sizes.get(i)));
        }
        // No cancel is given, so onDismiss is both OK and dismissal.
        alert(title(task), text.toString(), null, onDismiss, null, composer);
    }

    public static void taskGroup(MainActivity activity, DownloadTask group, List children, Function0 onDismiss, UiComposer composer,
            int changed) {
        StringBuilder text = new StringBuilder();
        for (Object child : children) {
            DownloadTask entry = (DownloadTask) child;
            // Looks up a string resource named "state_" plus the state. getIdentifier answers 0
            // when there is none, and the raw state is shown instead.
            int state = activity.getResources().getIdentifier("state_".concat(entry.state), "string", activity.getPackageName());
            text.append(entry.listIndex).append(". ").append(title(entry)).append(" · ")
                    .append(state != 0 ? activity.getString(state) : entry.state).append('\n');
        }
        // trim drops the newline after the last child.
        alert(title(group), text.toString().trim(), null, onDismiss, null, composer);
    }

    /** The metered-network prompt for the first download the guard paused. */
    public static void taskInfo(DownloadTask task, UiComposer composer, int changed) {
        // The context comes from the composition, not from an argument.
        Context context = (Context) composer.consume(AndroidLocals.context);
        String text = context.getString(R.string.g_metered_ask, title(task), DownloadMessages.formatSize(task.totalBytes));
        // OK gets the context and the task to resume it. Cancel carries nothing and only clears
        // the prompt.
        alert(context.getString(R.string.g_metered_title), text, null, new Dialogs(context, task, (byte) 4),
                new Dialogs(null, null, (byte) 5), composer);
    }

    public static void settings(MainActivity activity, Function0 onDismiss, UiComposer composer, int changed) {
        // Kind 2 gets the activity to read preferences and build the settings rows.
        alert(activity.getString(R.string.g_settings), null, new Dialogs(activity, null, (byte) 2), onDismiss, null, composer);
    }

    static String title(DownloadTask task) {
        // A task with a blank title is shown by its url.
        return StringsKt.isBlank(task.title) ? task.url : task.title;
    }

    /** An AlertDialog with a title, a text or a body, OK and, when onCancel is given, Cancel. */
    static void alert(String title, String text, Dialogs body, Function0 onOk, Function0 onCancel, UiComposer composer) {
        // A given body replaces the text.
        Dialogs content = body != null ? body : new Dialogs(text, null, (byte) 0);
        // When there is a Cancel, dismissing the dialog counts as Cancel, else as OK. 10 and 11
        // are the ToolbarActionHandler modes of the OK and Cancel labels.
        AlertDialogs.alert(onCancel != null ? onCancel : onOk,
                Objects2.composableLambda(-1795139213, new Dialogs(onOk, (byte) 10, (byte) 1), composer), null,
                onCancel == null ? null : Objects2.composableLambda(-1795139212, new Dialogs(onCancel, (byte) 11, (byte) 1), composer),
                null, Objects2.composableLambda(-1795139211, new Dialogs(title, null, (byte) 0), composer),
                Objects2.composableLambda(-1795139210, content, composer), 0L, 0L, 0L, 0L, null, composer, 0, 0);
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        // Skips drawing when the changed flags show nothing new and skipping is allowed.
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        switch (this.kind) {
            case 0:
                Texts.text(this.subject, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                break;
            case 1:
                // subject is the click action, and extra is the mode passed to
                // ToolbarActionHandler for its label.
                g2.o((Function0) this.subject, null, false, null, null, null,
                        Objects2.composableLambda(-1795139209, new ToolbarActionHandler((Byte) this.extra), composer), composer, 805306368, 510);
                break;
            // Reached by any kind other than 0 and 1, but only kind 2 instances fill a composable
            // slot here.
            default: {
                MainActivity activity = (MainActivity) this.subject;
                // Read on every pass, so a change written by kind 3 shows on the next
                // recomposition.
                boolean meteredOk = activity.getSharedPreferences("net", 0).getBoolean("metered_ok", false);
                Switches.switchRow(activity.getString(R.string.g_metered_ok), meteredOk, new Dialogs(activity, null, (byte) 3), composer);
                LoginsLambdas.logins(activity, composer);
                CheckResult.banner(activity, composer);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 4) {
            // OK: this download may go on despite the metered network.
            DownloadTask task = (DownloadTask) this.extra;
            // The task is allowed before the retry, so the guard does not pause it again.
            MeteredGuard.setAllowed(task.id, true);
            Bridge.retry(task.id);
            MiscUtils.startDownloadServiceIfNeeded((Context) this.subject);
        }
        // Both OK and cancel clear the pending prompt, which closes it.
        MeteredGuard.pendingPrompt.setValue(null);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object checked) {
        ((Context) this.subject).getSharedPreferences("net", 0).edit().putBoolean("metered_ok", (Boolean) checked).apply();
        return Unit.INSTANCE;
    }
}

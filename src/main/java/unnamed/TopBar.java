/*
 * Builds the main screen's top bar from one class whose kind picks its role. Kind 0 composes the
 * bar and passes a kind 1 copy as its actions. Kind 1 draws the clear button, the menu button and
 * the dropdown, whose content is a kind 2 copy listing settings, help and About. Clicks on those
 * go through StateReset or through invoke() on kind 5 and kind 6 copies. All copies share the same
 * state holders.
 */
package unnamed;

import android.content.Intent;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import sbs.catcher.AboutActivity;
import sbs.catcher.MainActivity;
import sbs.catcher.R;
import sbs.catcher.core.bridge.Bridge;

/**
 * The main screen's top bar. Kind 0 is the bar, kind 1 its actions ("clear finished" while a
 * download is done, and the menu), kind 2 the menu's items; kinds 5 (clear finished) and 6 (About)
 * are actions that also close the menu.
 */
public final class TopBar implements Function2, Function3, Function0 {
    public final MutableValue menuExpanded;
    public final MainActivity activity;
    public final MutableValue showSettings;
    public final MutableValue tasksState;
    public final MutableValue showHelp;
    public final byte kind;

    public TopBar(ClipboardHandle clipboard, MutableValue menuExpanded, MainActivity activity, MutableValue showSettings,
            MutableValue tasksState, MutableValue showHelp) {
        // This constructor always makes a kind 0 bar.
        this(menuExpanded, activity, showSettings, tasksState, showHelp, (byte) 0);
    }

    public TopBar(MutableValue menuExpanded, MainActivity activity, MutableValue showSettings, MutableValue tasksState,
            MutableValue showHelp, byte kind) {
        this.menuExpanded = menuExpanded;
        this.activity = activity;
        this.showSettings = showSettings;
        this.tasksState = tasksState;
        this.showHelp = showHelp;
        this.kind = kind;
    }

    /**
     * Copies share the same state holders, so a click in a menu item changes what the bar reads.
     */
    private TopBar with(byte kind) {
        return new TopBar(this.menuExpanded, this.activity, this.showSettings, this.tasksState, this.showHelp, kind);
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        // Bar content takes the two-bit changed form, where (changed & 3) == 2 is the only case
        // that may skip.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            TopAppBars.bar(this.activity.getString(R.string.app_name),
                    Objects2.composableLambda(-1290416443, with((byte) 1), composer), composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        MainActivity activity = this.activity;
        MutableValue menu = this.menuExpanded;
        // Kind 1 draws the actions; any other kind that reaches here draws the menu's items.
        if (this.kind == 1) {
            boolean anyDone = false;
            // The list is read on each composition. The clear button therefore appears once any
            // item reaches the done state and disappears after clearing.
            for (Object item : (List) this.tasksState.getValue()) {
                anyDone |= ((DownloadItem) item).state.equals("done");
            }
            if (anyDone) {
                // Both branches open a replace group that is closed right after, so the group
                // structure stays the same whether or not the button is drawn.
                composer.startReplaceGroup(-1290411066);
                g2.o(with((byte) 5), null, false, null, null, null, Objects2.composableLambda(-1290411065, new ToolbarActionHandler((byte) 3), composer),
                        composer, 805306368, 510);
            } else {
                composer.startReplaceGroup(-1290409150);
            }
            composer.endGroup(false);
            // The menu button uses g2.P, the menu label, as its content and sets the expanded
            // state to true.
            g2.o(new StateReset(menu, Boolean.TRUE, null), null, false, null, null, null, g2.P, composer, 805306368, 510);
            // Dismissing the menu goes through kind 11, which writes false into menuExpanded.
            DropdownMenus.menu((Boolean) menu.getValue(), new StateReset(menu, (byte) 11),
                    Objects2.composableLambda(-1290405212, with((byte) 2), composer), composer);
        } else {
            // Each item's StateReset closes the menu and then sets its own flag to true.
            DropdownMenus.item(activity.getString(R.string.g_settings), new StateReset(this.showSettings, Boolean.TRUE, menu), composer);
            DropdownMenus.item(activity.getString(R.string.g_help), new StateReset(this.showHelp, Boolean.TRUE, menu), composer);
            DropdownMenus.item(activity.getString(R.string.g_about), with((byte) 6), composer);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke() {
        // Both kinds close the menu first.
        this.menuExpanded.setValue(Boolean.FALSE);
        if (this.kind == 6) {
            this.activity.startActivity(new Intent(this.activity, AboutActivity.class));
            return Unit.INSTANCE;
        }
        // The core forgets its finished tasks (their files stay); so does the list here.
        Bridge.clearFinished();
        // Locking the shared map keeps the removal from running alongside other code that locks on
        // it. publishState then reports the shortened list.
        synchronized (TorrentManager.torrents) {
            TorrentManager.torrents.values().removeIf(item -> item.state.equals("done"));
        }
        TorrentManager.publishState();
        return Unit.INSTANCE;
    }
}

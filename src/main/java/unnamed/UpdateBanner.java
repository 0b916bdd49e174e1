/*
 * Two-argument content lambda for an update notice, whose kind byte selects the body. Kind 0 draws
 * a button: when an update is available it wraps onClick, the context and the update info in a
 * remembered ActionTask, and otherwise it uses onClick directly. Kind 1 draws a status text chosen
 * from the check state, the update info and the available flag. Both kinds read the second
 * argument as int flags and skip to the group end when the composer reports that execution is not
 * needed.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sbs.catcher.R;

public final class UpdateBanner implements Function2 {
    public final byte kind;
    public final UpdateInfo updateInfo;
    /**
     * Holds the Function0 click handler for kind 0 and the current version string for kind 1.
     */
    public final Object onClick;
    public final boolean isUpdateAvailable;
    /**
     * Holds the Context for kind 0 and the check state for kind 1.
     */
    public final Object contextOrState;

    public UpdateBanner(boolean updateAvailable, Function0 onClick, Context context, UpdateInfo updateInfo) {
        this.kind = (byte) 0;
        this.isUpdateAvailable = updateAvailable;
        this.onClick = onClick;
        this.contextOrState = context;
        this.updateInfo = updateInfo;
    }

    public UpdateBanner(UpdateInfo updateInfo, String currentVersion, boolean updateAvailable, WritableState checkState) {
        this.kind = (byte) 1;
        this.updateInfo = updateInfo;
        this.onClick = currentVersion;
        this.isUpdateAvailable = updateAvailable;
        this.contextOrState = checkState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        Object stored = this.contextOrState;
        boolean updateAvailable = this.isUpdateAvailable;
        Object action = this.onClick;
        UpdateInfo info = this.updateInfo;
        switch (b) {
            case 0:
                Function0 onClickAction = (Function0) action;
                Context context2 = (Context) stored;
                UiComposer composer = (UiComposer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The flags are split into bit 0 and whether the low two bits differ from 2; e.g.
                // 3 passes 1 and true, and 2 passes 0 and false.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    if (updateAvailable) {
                        // Each branch opens a replace group with its own key and closes it with
                        // endGroup(false) before leaving, keeping start and end calls balanced.
                        composer.startReplaceGroup(1835113411);
                        // The non-short-circuit | runs all three change checks every time; the
                        // ActionTask is rebuilt when any input changed or nothing has been
                        // remembered yet.
                        boolean changed = composer.changed(onClickAction) | composer.changedInstance(context2) | composer.changed(info);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == ComposerConstants.EMPTY) {
                            remembered = new ActionTask(onClickAction, context2, info, (byte) 11);
                            composer.updateRememberedValue(remembered);
                        }
                        Buttons.button((Function0) remembered, null, false, null, null, null, hp.f, composer, 805306368, 510);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(1835120845);
                        Buttons.button(onClickAction, null, false, null, null, null, hp.g, composer, 805306368, 510);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                String currentVersion = (String) action;
                ReadableState checkState = (WritableState) stored;
                UiComposer composer3 = (UiComposer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer3.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    String resolve;
                    // Checked in order: a null check state gives the checking text even when info
                    // is also null, then missing info gives the failed text, and then the
                    // available flag picks the new-version or up-to-date text.
                    if ((CheckResult) checkState.getValue() == null) {
                        composer3.startReplaceGroup(-1295196107);
                        resolve = ActivityGuard.string(R.string.update_checking, composer3);
                        composer3.endGroup(false);
                    } else if (info == null) {
                        composer3.startReplaceGroup(-1295193703);
                        resolve = ActivityGuard.formatString(R.string.update_failed, new Object[]{currentVersion}, composer3);
                        composer3.endGroup(false);
                    } else if (updateAvailable) {
                        composer3.startReplaceGroup(-1295191433);
                        // The arguments are the new version, its size as formatted by
                        // DownloadMessages, and the current version.
                        resolve = ActivityGuard.formatString(R.string.update_new, new Object[]{info.version, DownloadMessages.formatSize(info.size), currentVersion}, composer3);
                        composer3.endGroup(false);
                    } else {
                        composer3.startReplaceGroup(-1295188294);
                        resolve = ActivityGuard.formatString(R.string.update_current, new Object[]{currentVersion}, composer3);
                        composer3.endGroup(false);
                    }
                    Texts.text(resolve, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
        }
    }
}

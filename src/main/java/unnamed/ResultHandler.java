/*
 * Dispatches MainActivity's activity results by kind, and only kind 0 acts. It takes and clears
 * pendingEntryId before checking the outcome, so no stale id survives into the next delete
 * request.
 */
package unnamed;

import android.app.Instrumentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sbs.catcher.MainActivity;

// Merged activity-result callback of MainActivity. Kind 0: the system's delete request ended; on
// RESULT_OK the files are gone, so the download pendingEntryId names is removed too. Kind 1: the
// result of an intent started for its result needs nothing.
public final class ResultHandler implements Function1 {
    public final MainActivity activity;
    public final byte kind;

    public ResultHandler(MainActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object result) {
        switch (this.kind) {
            case 0: {
                MainActivity activity = this.activity;
                String id = activity.pendingEntryId;
                activity.pendingEntryId = null;
                // -1 is Activity.RESULT_OK; a cancelled or failed request keeps the download in
                // the list.
                if (id != null && ((Instrumentation.ActivityResult) result).getResultCode() == -1) {
                    TorrentManager.removeTorrent(id);
                }
                return Unit.INSTANCE;
            }
            default:
                return Unit.INSTANCE;
        }
    }
}

/*
 * The fields mean different things per kind. For kind 8, owner is the MainActivity, value the
 * probe name and data the launching Intent. For kind 11, owner is the button's action, value a
 * Context and data the UpdateInfo. invoke is the button's click; run is the body of the SaveThread
 * it starts.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sbs.catcher.MainActivity;

// Merged lambda. Kind 8 (run on a SaveThread): the debug probe named by the "probe" extra, with the
// "arg" extra, logged through a ProbeLog. Kind 11 (the update button): starts the download of the
// new version on a SaveThread, then runs the button's own action.
public final class ActionTask implements Runnable, Function0 {
    public final Object owner;
    public final Object value;
    public final Object data;
    public final byte kind;

    public ActionTask(Object owner, Object value, Object data, byte kind) {
        this.owner = owner;
        this.value = value;
        this.data = data;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The download is started on its own thread, and the button's action runs right away
        // without waiting for it.
        new SaveThread(this).start();
        ((Function0) this.owner).invoke();
        return Unit.INSTANCE;
    }

    @Override
    public final void run() {
        // Only kind 8 runs a probe; every other kind takes the update path.
        switch (this.kind) {
            case 8: {
                String name = (String) this.value;
                ProbeLog log = new ProbeLog();
                try {
                    // A probe that throws is logged as failed instead of ending the thread. "ok"
                    // is logged only once the probe returns.
                    MiscUtils.runProbe((MainActivity) this.owner, name, ((Intent) this.data).getStringExtra("arg"), log);
                    log.log(name + " ok");
                } catch (Throwable t) {
                    log.log(name + " failed: " + t);
                }
                return;
            }
            default: {
                UpdateInfo info = (UpdateInfo) this.data;
                try {
                    // A failed download start is only logged; nothing is reported to the button.
                    TorrentManager.addMagnet((Context) this.value, info.url, false);
                } catch (Throwable t) {
                    Log.w("update", "download failed", t);
                }
            }
        }
    }
}

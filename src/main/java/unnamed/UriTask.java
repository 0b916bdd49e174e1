/*
 * Imports one shared or opened file through TorrentManager and reports the outcome as a toast. It
 * is meant to run off the UI thread, and the kind is not read.
 */
package unnamed;

import android.net.Uri;

import sbs.catcher.MainActivity;
import sbs.catcher.R;

// Kind 12: imports a file opened with or shared to the app, on a SaveThread. The core takes it as a
// .torrent; the toast gives the count added, or the error.
public final class UriTask implements Runnable {
    public final MainActivity activity;
    public final Uri uri;
    public final byte kind;

    public UriTask(MainActivity activity, Uri uri, byte kind) {
        this.activity = activity;
        this.uri = uri;
        this.kind = kind;
    }

    @Override
    public final void run() {
        MainActivity activity = this.activity;
        try {
            TorrentManager.addTorrentFile(activity, this.uri);
            activity.showToast(activity.getString(R.string.added, 1));
        } catch (Throwable t) {
            String message = t.getMessage();
            activity.showToast(message == null ? t.toString() : message);
        }
    }
}

/*
 * Shows the stored text as a long toast over the activity. It runs where it is posted, which must
 * be the UI thread for the toast, and the kind is not read.
 */
package unnamed;

import android.widget.Toast;

import sbs.catcher.MainActivity;

// Posted to the UI thread by MainActivity.showToast (kind 2): shows the text as a toast.
public final class UiRunnable implements Runnable {
    public final MainActivity activity;
    public final String text;
    public final byte kind;

    public UiRunnable(MainActivity activity, String text, byte kind) {
        this.activity = activity;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final void run() {
        Toast.makeText(this.activity, this.text, Toast.LENGTH_LONG).show();
    }
}

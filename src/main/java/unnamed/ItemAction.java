/*
 * Function0 bound to the activity, one download and a kind byte; invoke branches on the kind,
 * calls into MainActivity or the system, and always returns Unit.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sbs.catcher.MainActivity;

/**
 * Actions of one download that need the activity. Kind 0 resumes or retries it, kind 1 copies its
 * link, and the form with the row scope (kind 2) opens its source page.
 */
public final class ItemAction implements Function0 {
    public final MainActivity activity;
    public final DownloadItem item;
    public final byte kind;

    /**
     * The row scope is not stored; this form only fixes the kind at 2.
     */
    public ItemAction(tz scope, MainActivity activity, DownloadItem item) {
        this(activity, item, (byte) 2);
    }

    public ItemAction(MainActivity activity, DownloadItem item, byte kind) {
        this.activity = activity;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        MainActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                activity.retryEntry(this.item);
                break;
            case 1:
                // Only the download's url goes on the clipboard, under a null label, and it
                // replaces the current primary clip.
                activity.getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText(null, this.item.url));
                break;
            default:
                // As AboutActivity.openLink: a link no app can show is ignored.
                try {
                    // Because Throwable is caught, no failure from startActivity can escape
                    // invoke.
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(this.item.link)));
                } catch (Throwable ignored) {}
                break;
        }
        return Unit.INSTANCE;
    }
}

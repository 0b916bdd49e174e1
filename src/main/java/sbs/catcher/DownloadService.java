/*
 * Keeps one progress notification (id 1) in sync with TorrentManager.torrentsState, plus a
 * separate summary notification (id 2). onCreate creates both channels and goes foreground at
 * once. Each onStartCommand then calls refreshNotifications, which updates progress while any task
 * is active and otherwise posts the summary and stops. The static running and instance fields
 * expose the service's state to other code, and onTimeout pauses active tasks through Bridge
 * before stopping.
 */
package sbs.catcher;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import sbs.catcher.core.bridge.Bridge;

import unnamed.DownloadItem;
import unnamed.ForegroundCompat;
import unnamed.NotifBuilder;
import unnamed.TorrentManager;

// Foreground service that owns the progress notification while at least
// one task is active, and stops itself once nothing is active, leaving a
// "done" summary in the tray.
public final class DownloadService extends Service {

    /**
     * Set true in onCreate and false on each stop path: idle refresh, onTimeout and onDestroy.
     */
    public static volatile boolean running = false;
    // The live service instance, or null when it isn't running.
    public static volatile DownloadService instance = null;

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        refreshNotifications();
        // After killing the service, the system does not recreate it unless new start intents are
        // pending.
        return START_NOT_STICKY;
    }
    @Override
    public final IBinder onBind(Intent intent) { return null; }

    @Override
    public final void onCreate() {
        super.onCreate();
        running = true;
        instance = this;
        NotificationManager nm = getSystemService(NotificationManager.class);
        nm.createNotificationChannel(new NotificationChannel(
            "progress", getString(R.string.ch_progress),
            NotificationManager.IMPORTANCE_LOW));
        nm.createNotificationChannel(new NotificationChannel(
            "done", getString(R.string.ch_done),
            NotificationManager.IMPORTANCE_DEFAULT));
        int ft = Build.VERSION.SDK_INT >= 29 ? 1 : 0; // data sync foreground service type
        Notification first = progressNotification((List) TorrentManager.torrentsState.getValue());
        // API 29 and up start foreground with the type through ForegroundCompat. Older versions
        // use startForeground with id 1, the id refreshNotifications later posts progress under,
        // so updates replace it.
        if (Build.VERSION.SDK_INT >= 34) {
            ForegroundCompat.startWithTypeApi34(this, first, ft);
        } else if (Build.VERSION.SDK_INT >= 29) {
            ForegroundCompat.startWithTypeApi29(this, first, ft);
        } else {
            startForeground(1, first);
        }
    }

    // Progress is weighted by bytes across all active tasks.
    public final Notification progressNotification(List<DownloadItem> items) {
        // Only active tasks count toward the title, the label and the byte totals; an empty list
        // gives a count of zero, an empty label and an indeterminate bar.
        List<DownloadItem> active = new ArrayList<>();
        for (DownloadItem t : items) if (t.isActive()) active.add(t);
        long down = 0, tot = 0;
        for (DownloadItem t : active) down += t.downloadedBytes;
        for (DownloadItem t : active) tot += t.totalBytes;
        NotifBuilder b = new NotifBuilder(this, "progress");
        b.notification.icon = R.drawable.ic_stat_download;
        b.contentTitle = NotifBuilder.clip(getString(R.string.n_running, active.size()));
        DownloadItem shown = (DownloadItem) CollectionsKt.firstOrNull(active);
        String label;
        // The first active task names the notification, falling back to its url when the title is
        // blank.
        if (shown != null) {
            label = shown.title;
            if (StringsKt.isBlank(label)) {
                label = shown.url;
            }
        } else {
            label = "";
        }
        b.contentText = NotifBuilder.clip(label);
        b.setFlag(2);
        b.setFlag(8);
        b.contentIntent = PendingIntent.getActivity(this, 0,
                new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP),
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        b.silent = true;
        // Progress is scaled to 0..1000: 250 MB done of 1000 MB gives 250000000 * 1000 /
        // 1000000000 = 250. With no known total the bar is indeterminate, which also avoids
        // dividing by zero.
        if (tot > 0) {
            b.progressMax = 1000;
            b.progress = (int)(down * 1000 / tot);
            b.progressIndeterminate = false;
        } else {
            b.progressMax = 0;
            b.progress = 0;
            b.progressIndeterminate = true;
        }
        return b.build();
    }

    // Tasks that finished since the last tick, for the done summary.
    public int doneCount = 0;
    /**
     * Ids of tasks seen active in an earlier refresh; a task leaving the active state is detected
     * by removing its id here.
     */
    public final HashSet<String> activeIds = new HashSet<>();

    /**
     * Synchronized so calls from different threads do not interleave updates to activeIds and
     * doneCount.
     */
    public final synchronized void refreshNotifications() {
        List<DownloadItem> items = (List) TorrentManager.torrentsState.getValue();
        // Count completions from the active set transitions so the summary
        // can say how many finished this round.
        for (DownloadItem t : items) {
            if (t.isActive()) {
                activeIds.add(t.id);
            } else if (activeIds.remove(t.id)) {
                // Example: a task active in one call and in state done in the next is removed and
                // counted once. A task leaving for any other state is removed but not counted, and
                // one never seen active is ignored.
                if (t.state.equals("done")) doneCount++;
            }
        }
        boolean anyActive = false;
        for (DownloadItem t : items) {
            if (t.isActive()) { anyActive = true; break; }
        }
        if (anyActive) {
            getSystemService(NotificationManager.class)
                .notify(1, progressNotification(items));
            return;
        }
        // Idle: post the done summary if anything finished, then stop the service.
        if (doneCount > 0) {
            showDoneNotification(getString(R.string.n_done, doneCount));
        }
        // The count resets after the summary so the next busy period starts from zero.
        doneCount = 0;
        stopForeground(STOP_FOREGROUND_REMOVE);
        stopSelf();
        running = false;
    }

    public final void showDoneNotification(String text) {
        NotifBuilder b = new NotifBuilder(this, "done");
        b.notification.icon = R.drawable.ic_stat_download;
        b.contentTitle = NotifBuilder.clip(getString(R.string.app_name));
        b.contentText = NotifBuilder.clip(text);
        b.setFlag(16);
        b.contentIntent = PendingIntent.getActivity(this, 0,
                new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP),
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        Notification n = b.build();
        getSystemService(NotificationManager.class).notify(2, n);
    }

    // The foreground service time limit ran out: pause every active task
    // through the core, post a notice and stop the service.
    @Override
    public final void onTimeout(int startId, int fgsType) {
        List<DownloadItem> items = (List) TorrentManager.torrentsState.getValue();
        for (DownloadItem t : items) {
            // Only tasks active at the moment of the timeout are paused; others are left
            // untouched.
            if (t.isActive()) Bridge.pause(t.id);
        }
        String text = getString(R.string.n_timeout);
        showDoneNotification(text);
        stopForeground(STOP_FOREGROUND_REMOVE);
        stopSelf();
        running = false;
    }

    @Override
    public final void onDestroy() {
        running = false;
        instance = null;
        super.onDestroy();
    }
}

package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

// Stand-in for AndroidX core's NotificationCompat.Builder under its obfuscated name: the fields
// DownloadService fills, built with the platform's Notification.Builder.
public final class NotifBuilder {
    public final Context context;
    public final String channelId;
    public final Notification notification = new Notification();
    public CharSequence contentTitle;
    public CharSequence contentText;
    public PendingIntent contentIntent;
    public boolean silent;
    public int progressMax;
    public int progress;
    public boolean progressIndeterminate;

    public NotifBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    public void setFlag(int flag) {
        notification.flags |= flag;
    }

    // Texts are cut to 5120 characters.
    public static CharSequence clip(CharSequence text) {
        return text != null && text.length() > 5120 ? text.subSequence(0, 5120) : text;
    }

    public Notification build() {
        // Notification.Builder(context, channelId) exists only from API 26, while
        // NotificationCompat also builds on older releases.
        Notification.Builder b = new Notification.Builder(context, channelId)
                .setSmallIcon(notification.icon)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setContentIntent(contentIntent)
                .setProgress(progressMax, progress, progressIndeterminate);
        if (Build.VERSION.SDK_INT >= 31) {
            b.setSilent(silent);
        }
        Notification n = b.build();
        n.flags |= notification.flags;
        return n;
    }
}

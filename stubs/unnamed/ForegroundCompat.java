package unnamed;

import android.app.Notification;
import android.app.Service;

// Stand-in for AndroidX core's ServiceCompat API-level helpers: startForeground (id 1) with a
// foreground service type, on API 29 and on API 34.
public final class ForegroundCompat {
    /**
     * The notification id is fixed at 1 in this stub, where ServiceCompat.startForeground takes
     * the id from its caller.
     */
    public static void startWithTypeApi29(Service service, Notification notification, int type) {
        service.startForeground(1, notification, type);
    }

    public static void startWithTypeApi34(Service service, Notification notification, int type) {
        service.startForeground(1, notification, type);
    }
}

package unnamed;

import android.view.ViewConfiguration;

// Stand-in for Compose UI's AwaitPointerEventScope; it is also its node and view configuration
// here, and no pointer events reach it (library internals; no job runs through it).
public class TouchScope {
    public final TouchScope node = this;
    public final TouchScope viewSettings = this;
    public final TouchEvent currentEvent = new TouchEvent();

    public TouchScope viewSettings() {
        return viewSettings;
    }

    public long longPressTimeout() {
        return ViewConfiguration.getLongPressTimeout();
    }

    // withTimeoutOrNull: null is a timeout, and with no events every wait times out.
    public Object runWithTimeout(long millis, Object block) {
        // The block never runs; withTimeoutOrNull runs it until the time is up.
        return null;
    }

    public TouchEvent awaitEvent(Object pass) {
        return currentEvent;
    }
}

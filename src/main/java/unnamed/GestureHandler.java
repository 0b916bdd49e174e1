/*
 * Pairs the gesture callbacks with a platform GestureDetector whose listener receives this
 * handler. The handler starts with state 0 and handled false, and both stay public mutable fields.
 */
package unnamed;

import android.content.Context;
import android.view.GestureDetector;

public final class GestureHandler {
    public final GestureCallbacks listener;
    public final GestureDetector detector;
    public int state;
    public boolean handled;

    public GestureHandler(Context context, GestureCallbacks listener) {
        this.listener = listener;
        this.state = 0;
        this.detector = new GestureDetector(context, new DetectorListener(this));
    }
}

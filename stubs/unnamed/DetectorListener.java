package unnamed;

import android.view.GestureDetector;

// Stand-in for an unidentified GestureDetector listener adapter
// (library internals; no job runs through it).
public final class DetectorListener extends GestureDetector.SimpleOnGestureListener {
    public DetectorListener(GestureHandler handler) {
    }
}

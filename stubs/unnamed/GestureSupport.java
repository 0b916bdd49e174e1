package unnamed;

// Stand-in for Compose foundation's drag detection (awaitTouchSlopOrCancellation, drag, touch
// slop). No pointer events reach it here: no drag starts, so callers take their cancel path.
public final class GestureSupport {
    public static TouchChange awaitDragStart(TouchScope scope, Object pointerId) {
        return null;
    }

    public static boolean drag(TouchScope scope, Object pointerId, Object onDrag) {
        return false;
    }

    /**
     * A fixed 8 px in this stub, where Compose reads the touch slop from the device's
     * ViewConfiguration.
     */
    public static float touchSlop(Object viewSettings, Object pointerType) {
        return 8.0f;
    }
}

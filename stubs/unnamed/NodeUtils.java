package unnamed;

// Stand-in for a merged class: Compose UI's Outline (as a type), TextStyle resolveDefaults,
// requireLayoutNode/requireOwner and pointer helpers (library internals; no job runs through it).
public class NodeUtils {
    /**
     * Returns the style as given, whereas TextStyle resolveDefaults fills in attributes left
     * unset.
     */
    public static Object resolveStyle(Object style, Object directionOrText) {
        return style;
    }

    public static LayoutHost layoutInfo(ModifierNode node) {
        return new LayoutHost();
    }

    public static TouchScope requireOwnerNode(Object node) {
        return new TouchScope();
    }

    public static boolean isPressed(TouchChange change) {
        return change.pressed;
    }

    public static boolean isReleased(TouchChange change) {
        return !change.pressed && !change.consumed;
    }

    // No pointer events reach this host, so the loop has nothing to wait for.
    public static void runGestureLoop(Object scope, Object body) {
    }
}

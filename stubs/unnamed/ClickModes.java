package unnamed;

// Stand-in for the text-selection adjustment used when a drag starts a selection.
public final class ClickModes {
    public static final Object DRAG = new Object();
}

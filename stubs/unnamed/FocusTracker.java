package unnamed;

// Stand-in for Compose UI's WindowInfo (LocalWindowInfo's value); focused.current() is isWindowFocused.
public final class FocusTracker {
    public final FocusTrackers focused;

    public FocusTracker(BaseActivity activity) {
        this.focused = new FocusTrackers(activity);
    }
}

package unnamed;

// Stand-in for Compose UI's LocalWindowInfo.current (remember) merged with WindowInfo's focus value.
public final class FocusTrackers {
    public final BaseActivity activity;

    public FocusTrackers(BaseActivity activity) {
        this.activity = activity;
    }

    public Boolean current() {
        return activity.focused;
    }

    // One window info per slot, kept across passes.
    public static FocusTracker remember(d30 composer) {
        Object tracker = composer.L();
        if (tracker == gl.a) {
            tracker = new FocusTracker((BaseActivity) composer.getContext());
            composer.f0(tracker);
        }
        return (FocusTracker) tracker;
    }
}

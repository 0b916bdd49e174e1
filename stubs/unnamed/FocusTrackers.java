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
    public static FocusTracker remember(UiComposer composer) {
        Object tracker = composer.rememberedValue();
        if (tracker == ComposerConstants.EMPTY) {
            tracker = new FocusTracker((BaseActivity) composer.getContext());
            composer.updateRememberedValue(tracker);
        }
        return (FocusTracker) tracker;
    }
}

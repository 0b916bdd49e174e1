package unnamed;

// Stand-in for the scaffold's tracker of the window insets it consumes.
public final class InsetsTracker {
    public final CombinedInsets insets;

    public InsetsTracker(CombinedInsets insets) {
        this.insets = insets;
    }
}

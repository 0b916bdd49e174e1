package unnamed;

// Stand-in for merged runtime helpers: updateChangedFlags (P) and collectAsState (j).
public final class gt {
    // This composer runs every body, so the changed bits pass through as they are.
    public static int P(int flags) {
        return flags;
    }

    public static gm0 j(Object flow, UiComposer composer) {
        return FlowStates.collect(flow, composer);
    }
}

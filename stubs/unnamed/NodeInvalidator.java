package unnamed;

// Stand-in for Compose UI's invalidateMeasurement; nothing is measured here
// (library internals; no job runs through it).
public final class NodeInvalidator {
    /**
     * Does nothing here, unlike Compose, which asks the layout node to be measured again.
     */
    public static void invalidate(StyledNode node) {
    }
}

package unnamed;

// Stand-in for kotlin.io.FileWalkDirection.
public final class WalkDirection {
    public static final Object TOP_DOWN = kotlin.io.FileWalkDirection.TOP_DOWN;
}

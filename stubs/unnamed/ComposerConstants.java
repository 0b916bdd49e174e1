package unnamed;

// Stand-in for Compose's Composer.Empty, what an unwritten slot reads: the one empty-slot object.
public final class ComposerConstants {
    public static final Sentinel EMPTY = new Sentinel();
}

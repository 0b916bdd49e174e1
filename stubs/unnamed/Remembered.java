package unnamed;

// Stand-in for Compose's Composer.Empty under another name; the object is ComposerConstants.EMPTY.
public final class Remembered {
    public static final Sentinel EMPTY = ComposerConstants.EMPTY;
}

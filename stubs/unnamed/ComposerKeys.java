package unnamed;

// Stand-in for Compose's Composer.Empty under another name; the object is ComposerConstants.EMPTY.
public final class ComposerKeys {
    public static final EmptyMarker empty = ComposerConstants.EMPTY;
}

package unnamed;

// Stand-in for Compose's Composer.Empty under another name; the object is ComposerConstants.EMPTY.
public final class ComposerSlots {
    public static final EmptyMarker EMPTY = ComposerConstants.EMPTY;
}

package unnamed;

// Stand-in for Compose's Composer.Empty under another name; the object is gl.a.
public final class ComposerSlots {
    public static final EmptyMarker EMPTY = (EmptyMarker) gl.a;
}

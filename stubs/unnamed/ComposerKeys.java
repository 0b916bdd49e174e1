package unnamed;

// Stand-in for Compose's Composer.Empty under another name; the object is gl.a.
public final class ComposerKeys {
    public static final EmptyMarker empty = (EmptyMarker) gl.a;
}

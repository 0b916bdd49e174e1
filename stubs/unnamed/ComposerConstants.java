package unnamed;

// Stand-in for Compose's Composer.Empty under another name; the object is gl.a.
public final class ComposerConstants {
    public static final Object EMPTY = gl.a;
}

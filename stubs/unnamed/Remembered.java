package unnamed;

// Stand-in for Compose's Composer.Empty under another name; the object is gl.a.
public final class Remembered {
    public static final Sentinel EMPTY = (Sentinel) gl.a;
}

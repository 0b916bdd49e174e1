package unnamed;

// Stand-in for a merged class: Composer.Empty and androidx.core's WindowInsetsCompat.Type.indexOf
// (library internals; no job runs through it).
public final class Slots {
    public static final Object EMPTY = ComposerConstants.EMPTY;

    public static int indexOf(int type) {
        // Any type passes, and 0 gives 32, where the library throws IllegalArgumentException for a
        // type it does not list.
        return Integer.numberOfTrailingZeros(type);
    }
}

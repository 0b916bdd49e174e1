package unnamed;

// Stand-in for Composer.Empty under another name (library internals; no job runs through it).
public final class ComposerSentinel {
    public static final Object EMPTY = ComposerConstants.EMPTY;
}

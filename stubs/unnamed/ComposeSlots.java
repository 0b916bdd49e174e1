package unnamed;

// Stand-in for Composer.Empty, the empty-slot marker: the composer's one object.
public final class ComposeSlots {
    public static final Object EMPTY = ComposerConstants.EMPTY;
}

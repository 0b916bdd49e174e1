package unnamed;

// Stand-in for Compose's Composer.Empty: the class of the one empty-slot object, ComposerConstants.EMPTY.
public final class Sentinel extends EmptyMarker {
}

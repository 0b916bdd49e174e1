package unnamed;

// Stand-in for Compose UI's LocalDensity.
public final class CompositionLocals {
    public static final LocalKey density = new LocalKey();
}

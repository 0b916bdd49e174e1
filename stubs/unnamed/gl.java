package unnamed;

// Stand-in for Compose's Composer.Companion: a is Composer.Empty, what an unwritten slot reads.
public final class gl {
    public static final uy0 a = new Sentinel();
}

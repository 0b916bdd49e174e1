package unnamed;

// Stand-in for kotlin.Unit under a third name.
public final class VoidResult {
    public static final Object INSTANCE = tl1.a;
}

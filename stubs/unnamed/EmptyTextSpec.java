package unnamed;

// Stand-in for Compose runtime's EmptyCompositionLocalMap
// (library internals; no job runs through it).
public final class EmptyTextSpec extends TextSpec {
    public static final TextSpec INSTANCE = new EmptyTextSpec();
}

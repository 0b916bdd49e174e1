package unnamed;

// Stand-in for Compose UI's Modifier.Companion under another name
// (library internals; no job runs through it).
public final class EmptyModifier extends sj0 {
    public static final EmptyModifier INSTANCE = new EmptyModifier();
}

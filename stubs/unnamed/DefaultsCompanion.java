package unnamed;

// Stand-in for an unidentified companion object (library internals; no job runs through it).
public final class DefaultsCompanion {
    public static final DefaultsCompanion INSTANCE = new DefaultsCompanion();
}

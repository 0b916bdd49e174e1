package unnamed;

// Stand-in for Compose's LocalSaveableStateRegistry.
public final class SaveableLocals {
    public static final LocalKey registry = new LocalKey();
}

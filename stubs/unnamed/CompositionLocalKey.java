package unnamed;

// Stand-in for Compose runtime's ProvidableCompositionLocal (staticCompositionLocalOf)
// (library internals; no job runs through it).
public class CompositionLocalKey extends LocalKey {
    public final t10 defaultFactory;

    public CompositionLocalKey(t10 defaultFactory, byte kind) {
        this.defaultFactory = defaultFactory;
    }

    @Override
    public Object defaultValue(ComposerState composer) {
        return defaultFactory.a();
    }
}

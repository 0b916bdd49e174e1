package unnamed;

import kotlin.jvm.functions.Function0;

// Stand-in for Compose runtime's ProvidableCompositionLocal (staticCompositionLocalOf)
// (library internals; no job runs through it).
public class CompositionLocalKey extends LocalKey {
    public final Function0 defaultFactory;

    public CompositionLocalKey(Function0 defaultFactory, byte kind) {
        this.defaultFactory = defaultFactory;
    }

    @Override
    public Object defaultValue(ComposerState composer) {
        // Calls the factory on every read, unlike Compose, which computes the default once.
        return defaultFactory.invoke();
    }
}

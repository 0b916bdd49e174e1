package unnamed;

// Stand-in for Compose runtime's ProvidableCompositionLocal under its obfuscated name
// (library internals; no job runs through it).
public final class wl extends CompositionLocalKey {
    public wl(de0 defaultFactory) {
        super(defaultFactory, (byte) 0);
    }
}

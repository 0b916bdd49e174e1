package unnamed;

// Stand-in for an unidentified store of options (library internals; no job runs through it).
public final class OptionsStore {
    public OptionsStore(Options options) {
    }
}

/*
 * Wraps the given Options in a new OptionsStore kept in store.
 */
package unnamed;

public final class StateHolder {
    public final OptionsStore store;

    public StateHolder(Options options) {
        this.store = new OptionsStore(options);
    }
}

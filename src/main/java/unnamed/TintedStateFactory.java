/*
 * Builds and refreshes ProgressState objects that point at one fixed key with progress fixed at
 * 1.0. Two factories count as equal only when they hold the very same key instance.
 */
package unnamed;

final class TintedStateFactory extends Factory {


    public final Key source;

    public TintedStateFactory(final Key source) {
        this.source = source;
    }

    @Override
    final public State create() {
        final ProgressState progress = new ProgressState();
        progress.key = source;
        progress.progress = 1.0f;
        return progress;
    }
    /**
     * Resets an existing state in place. It is expected to be a ProgressState, or the cast throws.
     */
    @Override
    final public void update(final State state) {
        final ProgressState progress = ((ProgressState) state);
        progress.key = source;
        progress.progress = 1.0f;
    }

    @Override
    public final int hashCode() {
        // Mixes in the constant 1.0 progress, so factories with the same key give the same hash.
        return source.hashCode() * 31 + Float.hashCode(1.0f);
    }

    @Override
    public final boolean equals(final Object other) {
        // Compares keys by reference. This stays consistent with hashCode because the same
        // instance has the same hash.
        return this == other || (other instanceof TintedStateFactory && ((TintedStateFactory) other).source == this.source);
    }
}

/*
 * Holds one Store, set at construction, in delegate.
 */
package unnamed;

public final class ValueHolder {
    public final Store delegate;

    public ValueHolder(Store delegate) {
        this.delegate = delegate;
    }
}

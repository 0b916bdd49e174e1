/*
 * Entry holding one EntryValue, which clear() drops by setting it to null.
 */
package unnamed;

public final class SlotHolder extends ClearableEntry {
    public EntryValue value;

    @Override
    public final void clear() {
        this.value = null;
    }
}

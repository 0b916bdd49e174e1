package unnamed;

// Stand-in for Compose runtime's MutableScatterMap (a linear table here)
// (library internals; no job runs through it).
public final class SlotMap {
    public final Object[] keys;
    public final Object[] values;

    /**
     * The capacity is fixed and nothing grows the arrays, where MutableScatterMap resizes as it
     * fills.
     */
    public SlotMap(int capacity) {
        keys = new Object[capacity];
        values = new Object[capacity];
    }

    // The key's slot, or ~slot of the first free one when the key is absent.
    public int findInsertSlot(Object key) {
        int free = -1;
        for (int i = 0; i < keys.length; i++) {
            if (keys[i] == null) {
                if (free < 0) {
                    free = i;
                }
            } else if (keys[i].equals(key)) {
                return i;
            }
        }
        return ~free;
    }
}

package unnamed;

// Stand-in for Compose runtime's SlotWriter, without a gap: groups[g] is group g's first slot
// (library internals; no job runs through it).
public class SlotTableWriter {
    public int[] groups = new int[0];
    public Object[] slots = new Object[0];
    public int currentSlot;
    public int currentSlotEnd;
    public int insertCount;
    public int parent;

    public int anchorIndex(SlotAnchor anchor) {
        return anchor.location;
    }

    public int groupAddress(int index) {
        return index;
    }

    public int dataAddress(int index) {
        return index;
    }

    public int dataIndex(int[] groups, int address) {
        return address < groups.length ? groups[address] : slots.length;
    }

    public int slotIndex(int[] groups, int address) {
        return dataIndex(groups, address);
    }

    // Opens size slots at currentSlot; the groups after group move up.
    public void insertSlots(int size, int group) {
        // Copies the array rather than moving a gap: for 5 slots, currentSlot 2 and size 3, the
        // old slots 2 to 4 land at 5 to 7, leaving 2 to 4 null.
        Object[] grown = new Object[slots.length + size];
        System.arraycopy(slots, 0, grown, 0, currentSlot);
        System.arraycopy(slots, currentSlot, grown, currentSlot + size, slots.length - currentSlot);
        slots = grown;
        for (int g = group + 1; g < groups.length; g++) {
            groups[g] += size;
        }
    }

    public void removeSlots(int start, int count, int group) {
        Object[] shrunk = new Object[slots.length - count];
        System.arraycopy(slots, 0, shrunk, 0, start);
        System.arraycopy(slots, start + count, shrunk, start, shrunk.length - start);
        slots = shrunk;
        for (int g = group + 1; g < groups.length; g++) {
            groups[g] -= count;
        }
    }
}

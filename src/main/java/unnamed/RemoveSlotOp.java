/*
 * Removes the last count slots of the writer's current parent group, where count is the op's
 * single int argument. Each slot to be removed is visited first: a RememberedHolder is forgotten
 * through the dispatcher and an Events2 is released. Afterwards the slot cursor moves back by
 * count if it lies at or after the group's first slot.
 */
package unnamed;

public final class RemoveSlotOp extends SlotOperation {
    public static final RemoveSlotOp INSTANCE = new RemoveSlotOp(1, 0, 2);

    @Override
    public final void execute(OperationArgs args, NodeApplier applier, SlotTableWriter writer, RememberDispatcher dispatcher, OperationContext context) {
        int count = args.getInt(0);
        int parent = writer.parent;
        int start = writer.slotIndex(writer.groups, writer.groupAddress(parent));
        int end = writer.dataIndex(writer.groups, writer.groupAddress(parent + 1));
        // Starting at max(start, end - count) keeps the scan inside the group; e.g. slots 10 to 14
        // (end 15) with count 2 visits slots 13 and 14.
        for (int max = Math.max(start, end - count); max < end; max++) {
            Object obj = writer.slots[writer.dataAddress(max)];
            if (obj instanceof RememberedHolder) {
                dispatcher.forget((RememberedHolder) obj);
            } else if (obj instanceof Events2) {
                ((Events2) obj).release();
            }
        }
        if (count <= 0) {
            RuntimeChecks.fail("Check failed");
        }
        int parent2 = writer.parent;
        int start2 = writer.slotIndex(writer.groups, writer.groupAddress(parent2));
        int removeStart = writer.dataIndex(writer.groups, writer.groupAddress(parent2 + 1)) - count;
        if (removeStart < start2) {
            RuntimeChecks.fail("Check failed");
        }
        writer.removeSlots(removeStart, count, parent2);
        int current = writer.currentSlot;
        if (current >= start2) {
            writer.currentSlot = current - count;
        }
    }

    public RemoveSlotOp(int intCount, int objectCount, int kind) {
        super(intCount, objectCount, kind);
    }
}

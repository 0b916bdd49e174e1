/*
 * Inserts one slot holding a given value at the end of an anchored group's slots through a
 * SlotTableWriter, then restores the writer's slot cursor, shifted if the insertion lands at or
 * before it. Before that, a RememberedHolder value is moved from the dispatcher's abandoning set
 * to its remembering set.
 */
package unnamed;

public final class AppendSlotOp extends SlotOperation {
    public static final AppendSlotOp INSTANCE = new AppendSlotOp(0, 2, 1);

    @Override
    public final void execute(OperationArgs args, NodeApplier applier, SlotTableWriter writer, RememberDispatcher dispatcher, OperationContext context) {
        SlotAnchor anchor = (SlotAnchor) args.getObject(0);
        Object value = args.getObject(1);
        if (value instanceof RememberedHolder) {
            RememberedHolder holder = (RememberedHolder) value;
            dispatcher.abandoning.remove(holder);
            dispatcher.remembering.add(holder);
        }
        // Appending is refused while the writer has pending inserts.
        if (writer.insertCount != 0) {
            RuntimeChecks.fail("Can only append a slot if not current inserting");
        }
        // The cursor is saved, pointed at f (the data index where the group after the anchor
        // starts) for insertSlots, then restored; e.g. a saved slot 7 with f = 5 comes back as 8
        // because the new slot pushes it right.
        int i = writer.currentSlot;
        int i2 = writer.currentSlotEnd;
        int anchorIndex = writer.anchorIndex(anchor);
        int f = writer.dataIndex(writer.groups, writer.groupAddress(anchorIndex + 1));
        writer.currentSlot = f;
        writer.currentSlotEnd = f;
        writer.insertSlots(1, anchorIndex);
        if (i >= f) {
            i++;
            i2++;
        }
        writer.slots[f] = value;
        writer.currentSlot = i;
        writer.currentSlotEnd = i2;
    }

    public AppendSlotOp(int intCount, int objectCount, int kind) {
        super(intCount, objectCount, kind);
    }
}

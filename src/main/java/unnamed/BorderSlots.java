/*
 * Gathers references for up to ten sides in a lazily allocated array, then hands them to subclass
 * setters. Callers record references with setSlots, whose bit mask picks the sides, and then call
 * applySlots. applySlots merges the first two entries into one horizontal value and passes the
 * entries for sides 16, 32 and 64 to setStart, setBottom and setEnd, which do nothing by default.
 */
package unnamed;

public abstract class BorderSlots {
    public ValueSlot[] slots;

    public abstract void setVertical(ValueSlot valueSlot);

    public BorderSlots() {
        this(new Scope());
    }

    public BorderSlots(Scope scope) {
        this.scope = scope;
    }

    public void setBottom(ValueSlot bottomRef) {
    }

    public void setEnd(ValueSlot endRef) {
    }

    public abstract Scope getScope();

    public final Scope scope;

    public void setStart(ValueSlot startRef) {
    }

    public void setSlots(int sides, ValueSlot reference) {
        if (this.slots == null) {
            this.slots = new ValueSlot[10];
        }

        // Visits the ten single bits 1 to 512; sides 48 stores the reference under both bit 16 and
        // bit 32.
        for (int side = 1; side <= 512; side <<= 1) {
            if ((sides & side) != 0) {
                ValueSlot[] slots = this.slots;
                int i = Slots.indexOf(side);
                slots[i] = reference;
            }
        }

    }

    public abstract void setHorizontal(ValueSlot valueSlot);

    public final void applySlots() {
        ValueSlot[] slots = this.slots;
        if (slots != null) {
            ValueSlot first = slots[0];
            ValueSlot second = slots[1];
            Scope scope = this.scope;
            // Missing entries fall back to the scope's defaults.
            ValueSlot end = second == null ? scope.base.slotAt(2) : second;
            setHorizontal(ValueSlot.combine(first == null ? scope.base.slotAt(1) : first, end));
            ValueSlot start = this.slots[Slots.indexOf(16)];
            if (start != null) {
                setStart(start);
            }

            ValueSlot bottom = this.slots[Slots.indexOf(32)];
            if (bottom != null) {
                setBottom(bottom);
            }

            ValueSlot last = this.slots[Slots.indexOf(64)];
            if (last != null) {
                setEnd(last);
            }
        }

    }
}

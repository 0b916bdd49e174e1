package unnamed;

// Stand-in for androidx.core's WindowInsetsCompat (an empty one: every type has no insets)
// (library internals; no job runs through it).
public class InsetsSnapshot {
    public ValueSlot slotAt(int type) {
        return ValueSlot.NONE;
    }
}

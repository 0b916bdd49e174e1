package unnamed;

// Stand-in for androidx.core's Insets under another name (NONE, max)
// (library internals; no job runs through it).
public class ValueSlot extends InsetsValue {
    public static final ValueSlot NONE = new ValueSlot(0, 0, 0, 0);

    public ValueSlot(int left, int top, int right, int bottom) {
        super(left, top, right, bottom);
    }

    public static ValueSlot combine(ValueSlot a, ValueSlot b) {
        return new ValueSlot(Math.max(a.left, b.left), Math.max(a.top, b.top), Math.max(a.right,
                b.right), Math.max(a.bottom, b.bottom));
    }
}

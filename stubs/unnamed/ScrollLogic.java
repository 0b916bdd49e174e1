package unnamed;

// Stand-in for foundation's ScrollingLogic for a vertical, unreversed scroll (offset y in the low
// word) (library internals; no job runs through it).
public class ScrollLogic {
    public final ParcelableValueState active = new ParcelableValueState(Boolean.FALSE,
            StructuralPolicyHolder.STRUCTURAL);

    public float reverse(float delta) {
        return delta;
    }

    public long reverseOffset(long offset) {
        return offset;
    }

    public long toOffset(float delta) {
        return Float.floatToRawIntBits(delta) & 0xffffffffL;
    }

    public float toFloat(long offset) {
        return Float.intBitsToFloat((int) offset);
    }
}

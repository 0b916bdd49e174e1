package unnamed;

// Stand-in for Compose UI's DpSize(width, height) (library internals; no job runs through it).
public final class DpSizes {
    public static long pack(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }
}

package unnamed;

// Stand-in for Compose UI's DpSize.width/height (library internals; no job runs through it).
public final class PackedFloats {
    public static float highFloat(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float lowFloat(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}

package unnamed;

// Stand-in for Compose UI's TextUnit.type and value (type in bits 32-39, value in the low word)
// (library internals; no job runs through it).
public final class TextUnits {
    public static long type(long unit) {
        return unit & 0xff00000000L;
    }

    public static float value(long unit) {
        return Float.intBitsToFloat((int) unit);
    }
}

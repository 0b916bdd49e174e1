package unnamed;

// Stand-in for Compose UI's Constraints getters, reading what ConstraintsFactory packs.
public final class ConstraintsBits {
    public static int minWidth(long constraints) {
        return unpack(constraints);
    }

    public static int maxWidth(long constraints) {
        return unpack(constraints >>> 16);
    }

    public static int minHeight(long constraints) {
        return unpack(constraints >>> 32);
    }

    public static int maxHeight(long constraints) {
        return unpack(constraints >>> 48);
    }

    static int unpack(long bits) {
        // 0xFFFF reads as Integer.MAX_VALUE, Compose's Constraints.Infinity.
        int value = (int) (bits & 0xFFFFL);
        return value == 0xFFFF ? Integer.MAX_VALUE : value;
    }
}

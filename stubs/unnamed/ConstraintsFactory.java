package unnamed;

// Stand-in for Compose UI's Constraints(minWidth, maxWidth, minHeight, maxHeight), packed here as
// four 16-bit fields (0xFFFF = unbounded).
public final class ConstraintsFactory {
    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return pack(minWidth) | pack(maxWidth) << 16 | pack(minHeight) << 32 | pack(maxHeight) << 48;
    }

    static long pack(int value) {
        // Masks to 16 bits, so 70000 comes back as 4464.
        return value == Integer.MAX_VALUE ? 0xFFFFL : value & 0xFFFFL;
    }
}

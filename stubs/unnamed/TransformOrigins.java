package unnamed;

// Stand-in for Compose UI's TransformOrigin.Center (0.5, 0.5)
// (library internals; no job runs through it).
public final class TransformOrigins {
    public static final long CENTER = ((long) Float.floatToRawIntBits(0.5f) << 32) | Float.floatToRawIntBits(0.5f);
}

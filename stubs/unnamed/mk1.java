package unnamed;

// Stand-in for material3's LocalTypography (its value is an AppTypography).
public final class mk1 {
    public static final LocalKey a = new LocalKey((byte) 3);
}

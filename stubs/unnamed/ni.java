package unnamed;

// Stand-in for material3's LocalColorScheme under its obfuscated holder.
public final class ni {
    public static final LocalKey a = ColorLocals.palette;
}

package unnamed;

// Stand-in for Compose UI's LocalContext under its obfuscated holder.
public final class d5 {
    public static final LocalKey b = AndroidLocals.context;
}

package unnamed;

// Stand-in for Compose UI's AndroidCompositionLocals: LocalContext and LocalConfiguration.
public final class AndroidLocals {
    public static final LocalKey context = new LocalKey((byte) 0);
    public static final LocalKey configuration = new LocalKey((byte) 1);
}

package unnamed;

// Stand-in for the composition locals of a content slot: its layout handle and spec.
public final class SlotLocals {
    public static final LocalKey handle = new LocalKey();
    public static final LocalKey spec = new LocalKey();
}

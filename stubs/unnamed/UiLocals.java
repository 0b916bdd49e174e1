package unnamed;

// Stand-in for Compose UI's LocalClipboard (its value is a ClipboardHandle).
public final class UiLocals {
    public static final LocalKey clipboard = new LocalKey((byte) 4);
}

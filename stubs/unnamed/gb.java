package unnamed;

// Stand-in for a merged obfuscated class: a lambda instance (kind 0, the vertical alignment that
// DownloadItemContent hands to its arrangement) and kotlin's throw helpers.
public final class gb {
    public final byte kind;

    public gb(byte kind) {
        this.kind = kind;
    }

    public static void q() {
        Throwing.noWhenBranch();
    }

    public static void s(String message) {
        throw new IllegalStateException(message);
    }

    public static void t() {
        Throwing.noSuchElement();
    }

    public static void v(String message) {
        throw new IllegalStateException(message);
    }
}

package unnamed;

// Stand-in for kotlin.Pair under another obfuscated name.
public final class vr0 extends MediaTarget {
    public vr0(String first, String second) {
        super(first, second);
    }
}

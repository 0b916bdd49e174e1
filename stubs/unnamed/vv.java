package unnamed;

// Stand-in for animation-core's LinearEasing (library internals; no job runs through it).
public final class vv {
    public static final vv a = new vv();

    public float transform(float fraction) {
        return fraction;
    }
}

package unnamed;

// Stand-in for the default-value lambda of an unidentified composition local (no default value)
// (library internals; no job runs through it).
public final class de0 implements t10 {
    public de0(byte kind) {
    }

    @Override
    public Object a() {
        return null;
    }
}

package unnamed;

import kotlin.jvm.functions.Function0;

// Stand-in for the default-value lambda of an unidentified composition local (no default value)
// (library internals; no job runs through it).
public final class de0 implements Function0 {
    public de0(byte kind) {
    }

    @Override
    public Object invoke() {
        return null;
    }
}

package unnamed;

import java.util.Map;

// Stand-in for kotlin's mapOf(vararg Pair) under another obfuscated name.
public final class li0 {
    public static Map c0(vr0 a, vr0 b, vr0 c, vr0 d, vr0 e) {
        return MapUtils.mapOf(a, b, c, d, e);
    }
}

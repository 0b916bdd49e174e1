package unnamed;

import java.util.Map;

// Stand-in for kotlin's mapOf(vararg Pair) under another obfuscated name.
public final class PairMaps {
    public static Map toMap(MediaTarget[] pairs) {
        return MapUtils.mapOf(pairs);
    }
}

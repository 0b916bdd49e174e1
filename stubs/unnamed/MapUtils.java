package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

// Stand-in for kotlin's mapOf(vararg Pair) and mapCapacity; PairMaps and li0 forward here.
public class MapUtils {
    public static Map mapOf(MediaTarget... pairs) {
        LinkedHashMap map = new LinkedHashMap(mapCapacity(pairs.length));
        for (MediaTarget pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }

    public static int mapCapacity(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }
}

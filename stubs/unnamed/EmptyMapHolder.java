package unnamed;

import java.util.Map;

// Stand-in for kotlin's EmptyMap (emptyMap()).
public final class EmptyMapHolder {
    public static final Map EMPTY = kotlin.collections.MapsKt.emptyMap();
}

package unnamed;

import java.util.Collection;

// Stand-in for kotlin's collectionSizeOrDefault(iterable, 10).
public class CollectionHelpers {
    public static int sizeHint(Iterable iterable) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }
}

package unnamed;

import java.util.List;

// Stand-in for kotlin's EmptyList (emptyList()); ax, Empties and EmptyListHolder are its other names.
public class EmptyCollections {
    public static final List EMPTY = kotlin.collections.CollectionsKt.emptyList();
    public static final List LIST = EMPTY;
}

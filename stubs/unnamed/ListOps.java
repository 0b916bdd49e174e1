package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.collections.CollectionsKt;

// Stand-in for kotlin-stdlib list functions: sortedWith, plus, toList.
public final class ListOps {
    public static List sortedWith(Iterable items, Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    public static ArrayList concat(List first, ArrayList second) {
        ArrayList result = new ArrayList(first);
        result.addAll(second);
        return result;
    }

    public static Object toList(LinkedHashSet set) {
        return CollectionsKt.toList(set);
    }
}

package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

// Stand-in for kotlin-stdlib collection functions: joinToString, toSet, firstOrNull.
public class CollectionUtils {
    /** joinToString$default: mask bits 2, 4, 8 leave prefix, postfix and transform at their defaults. */
    public static String joinToString(Iterable items, String separator, Object prefix, Object postfix, Object transform, int mask) {
        return CollectionsKt.joinToString(items, separator, prefix == null ? "" : (CharSequence) prefix,
                postfix == null ? "" : (CharSequence) postfix, -1, "...", null);
    }

    public static Set toSet(List list) {
        return CollectionsKt.toSet(list);
    }

    public static Object firstOrNull(List list) {
        return CollectionsKt.firstOrNull(list);
    }
}

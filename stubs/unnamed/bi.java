package unnamed;

import java.util.ArrayList;

// Stand-in for kotlin's joinToString$default under an obfuscated name.
public final class bi {
    public static String p0(ArrayList items, String separator, Object prefix, Object postfix, Object transform, int mask) {
        return CollectionUtils.joinToString(items, separator, prefix, postfix, transform, mask);
    }
}

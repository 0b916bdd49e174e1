package unnamed;

import java.util.List;

// Stand-in for kotlin's EmptyList under another obfuscated name.
public final class ax {
    public static final List e = EmptyCollections.EMPTY;
}

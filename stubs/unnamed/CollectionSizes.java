package unnamed;

// Stand-in for kotlin's collectionSizeOrDefault under another obfuscated name.
public final class CollectionSizes {
    public static int sizeOf(IndexRange range) {
        return CollectionHelpers.sizeHint(range);
    }
}

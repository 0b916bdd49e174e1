package unnamed;

// Stand-in for kotlin's joinToString under another obfuscated name.
public final class CollectionOps extends CollectionUtils {
}

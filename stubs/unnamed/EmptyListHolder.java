package unnamed;

// Stand-in for kotlin's EmptyList under another obfuscated name.
public final class EmptyListHolder extends EmptyCollections {
}

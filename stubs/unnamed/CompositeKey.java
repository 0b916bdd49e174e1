package unnamed;

import java.util.AbstractMap;

// Stand-in for Compose runtime's JoinedKey (library internals; no job runs through it).
public final class CompositeKey extends AbstractMap.SimpleImmutableEntry<Object, Object> {
    public CompositeKey(int key, Object objectKey) {
        super(key, objectKey);
    }
}

package unnamed;

import java.util.HashMap;

// Stand-in for kotlinx.collections.immutable's persistent hash map: each change returns a copy.
// Its root is the map itself.
public final class LinkMap {
    public static final LinkMap EMPTY = new LinkMap(null, 0);
    public final HashMap<Object, Object> entries;
    public final int size;

    public LinkMap(LinkMap root, int size) {
        this.entries = root == null ? new HashMap<>() : root.entries;
        this.size = size;
    }

    public LinkMap getRoot() {
        return this;
    }

    public Object get(Object key) {
        return entries.get(key);
    }

    /**
     * Put and remove copy the whole HashMap, where kotlinx shares unchanged trie nodes; the
     * results match, but each change costs the full map size.
     */
    public LinkMap put(Object key, Object value) {
        LinkMap copy = new LinkMap(null, 0);
        copy.entries.putAll(entries);
        copy.entries.put(key, value);
        return new LinkMap(copy, copy.entries.size());
    }

    public LinkMap remove(int hash, Object key, int shift) {
        if (!entries.containsKey(key)) {
            return this;
        }
        LinkMap copy = new LinkMap(null, 0);
        copy.entries.putAll(entries);
        copy.entries.remove(key);
        return copy.entries.isEmpty() ? null : copy;
    }
}

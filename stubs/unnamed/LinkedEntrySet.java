/*
 * Keeps only the three fields; kotlinx's ordered set also adds and removes entries.
 */
package unnamed;

// Stand-in for kotlinx.collections.immutable's PersistentOrderedSet (first, last, links).
public final class LinkedEntrySet {
    public static final LinkedEntrySet EMPTY = new LinkedEntrySet(SharedObjects.END_OF_CHAIN, SharedObjects.END_OF_CHAIN, LinkMap.EMPTY);
    public final Object first;
    public final Object last;
    public final LinkMap links;

    public LinkedEntrySet(Object first, Object last, LinkMap links) {
        this.first = first;
        this.last = last;
        this.links = links;
    }
}

package unnamed;

// Stand-in for kotlinx.collections.immutable's LinkedValue: an entry's neighbours in an ordered set.
public final class Links {
    public final Object previous;
    public final Object next;

    public Links(Object previous, Object next) {
        this.previous = previous;
        this.next = next;
    }
}

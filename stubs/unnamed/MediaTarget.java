package unnamed;

// Stand-in for kotlin.Pair; vr0 is its other name.
public class MediaTarget {
    public final Object first;
    public final Object second;

    public MediaTarget(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}

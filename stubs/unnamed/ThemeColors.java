package unnamed;

// Stand-in for the four theme colours the scroll container reads from its local.
public final class ThemeColors {
    public final long first;
    public final long second;
    public final long third;
    public final long fourth;

    public ThemeColors(long first, long second, long third, long fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}

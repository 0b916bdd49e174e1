package unnamed;

// Stand-in for foundation's selection click counter (library internals; no job runs through it).
public final class ClickCounter {
    public int clickCount;
    public Object config;
}

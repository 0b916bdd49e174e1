package unnamed;

// Stand-in for the default spec of a content slot.
public final class Specs {
    public static final Object DEFAULT = new Object();
}

package unnamed;

// Stand-in for animation-core's FastOutSlowInEasing (library internals; no job runs through it).
public final class Curves {
    public static final zo standard = new zo(0.4f, 0.0f, 0.2f, 1.0f);
}

package unnamed;

// Stand-in for Compose UI's DefaultShadowColor (black) (library internals; no job runs through it).
public final class ShadowColors {
    public static final long DEFAULT = ColorConverter.color(0xFF000000L);
}

package unnamed;

// Stand-in for Compose UI's Color.Companion (library internals; no job runs through it).
public final class ColorCompanion {
    public static final int INDEX = 0;
}

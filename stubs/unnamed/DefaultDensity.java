package unnamed;

// Stand-in for Compose UI's Density(1f, 1f) (library internals; no job runs through it).
public final class DefaultDensity implements Density {
    public static Density create() {
        return new DefaultDensity();
    }

    @Override
    public float getDensity() {
        return 1.0f;
    }

    @Override
    public float getFontScale() {
        return 1.0f;
    }
}

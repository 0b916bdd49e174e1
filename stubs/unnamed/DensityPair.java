package unnamed;

// Stand-in for Compose UI's Density(density, fontScale).
public final class DensityPair {
    public final float density;
    public final float fontScale;

    public DensityPair(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }
}

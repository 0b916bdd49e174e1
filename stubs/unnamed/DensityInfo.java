package unnamed;

// Stand-in for Compose UI's Density under another name (library internals; no job runs through it).
public interface DensityInfo extends Density {
    default float scale() {
        return getDensity();
    }

    default float fontScale() {
        return getFontScale();
    }
}

package unnamed;

// Stand-in for Compose UI's Density (toPx) under another name
// (library internals; no job runs through it).
public interface PixelDensity extends Density {
    default float toPixels(float dp) {
        return dpToPx(dp);
    }
}

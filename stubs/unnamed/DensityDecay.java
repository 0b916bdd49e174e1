package unnamed;

// Stand-in for the spline-based fling decay built from the screen density.
public final class DensityDecay {
    public final DensityInfo density;

    public DensityDecay(DensityInfo density) {
        this.density = density;
    }
}

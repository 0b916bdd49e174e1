package unnamed;

// Stand-in for the remembered holder of a fling decay.
public final class DecayHolder {
    public final DensityDecay decay;

    public DecayHolder(DensityDecay decay) {
        this.decay = decay;
    }
}

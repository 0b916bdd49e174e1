package unnamed;

// Stand-in for foundation's default FlingBehavior built from a decay
// (library internals; no job runs through it).
public final class FlingDecay {
    public FlingDecay(Object decayHolder) {
    }
}

package unnamed;

// Stand-in for animation-core's TweenSpec(duration, easing)
// (library internals; no job runs through it).
public final class tj1 {
    /**
     * Both arguments are dropped here, unlike TweenSpec, which keeps them.
     */
    public tj1(int durationMillis, Object easing) {
    }
}

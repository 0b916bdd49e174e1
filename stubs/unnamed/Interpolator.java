package unnamed;

// Stand-in for material3's drawLinearIndicator; nothing is drawn here
// (library internals; no job runs through it).
public final class Interpolator {
    public static void interpolate(Sampler scope, float start, float end, long color,
            float strokeWidth, int cap) {
    }
}

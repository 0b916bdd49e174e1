package unnamed;

// Stand-in for animation-core's CubicBezierEasing (library internals; no job runs through it).
public final class zo {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public zo(float a, float b, float c, float d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    // Finds t where the curve's x is the fraction (bisection), then gives the curve's y there.
    public float transform(float fraction) {
        float low = 0.0f;
        float high = 1.0f;
        float t = fraction;
        for (int i = 0; i < 32; i++) {
            t = (low + high) / 2;
            if (bezier(t, a, c) < fraction) {
                low = t;
            } else {
                high = t;
            }
        }
        return bezier(t, b, d);
    }

    private static float bezier(float t, float p1, float p2) {
        float u = 1 - t;
        return 3 * u * u * t * p1 + 3 * u * t * t * p2 + t * t * t;
    }
}

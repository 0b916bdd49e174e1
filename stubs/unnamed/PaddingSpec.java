package unnamed;

// Stand-in for foundation-layout's PaddingValuesImpl (library internals; no job runs through it).
public class PaddingSpec {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public PaddingSpec(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}

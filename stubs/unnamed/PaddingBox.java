package unnamed;

// Stand-in for foundation-layout's PaddingValuesImpl under another name
// (library internals; no job runs through it).
public final class PaddingBox extends PaddingSpec {
    public PaddingBox(float start, float top, float end, float bottom) {
        super(start, top, end, bottom);
    }
}

package unnamed;

// Stand-in for Compose UI's FontScaleConverter (library internals; no job runs through it).
public interface FontScaleCurve {
    float toDp(float sp);

    float toSp(float dp);
}

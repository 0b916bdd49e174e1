package unnamed;

// Stand-in for Compose UI's DrawScope (size, toPx) (library internals; no job runs through it).
public interface Sampler extends Density {
    long getPackedSize();

    default float toSampleSpace(float dp) {
        return dpToPx(dp);
    }
}

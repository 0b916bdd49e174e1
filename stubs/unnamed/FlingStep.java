package unnamed;

// Stand-in for foundation's ScrollScope (library internals; no job runs through it).
public interface FlingStep {
    float next(float delta);
}

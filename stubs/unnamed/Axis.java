package unnamed;

// Stand-in for foundation's Orientation (library internals; no job runs through it).
public enum Axis {
    Vertical, Horizontal
}

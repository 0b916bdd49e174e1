package unnamed;

// Stand-in for kotlin.io's FileWalkDirection (library internals; no job runs through it).
public enum hy {
    TOP_DOWN, BOTTOM_UP
}

package unnamed;

// Stand-in for a frame-end handle (library internals; no job runs through it).
public class Handle {
}

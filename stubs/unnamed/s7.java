package unnamed;

// Stand-in for a frame-end callback (library internals; no job runs through it).
public class s7 {
}

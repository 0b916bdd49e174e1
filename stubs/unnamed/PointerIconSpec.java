package unnamed;

// Stand-in for Compose UI's PointerIcon (library internals; no job runs through it).
public interface PointerIconSpec {
}

package unnamed;

// Stand-in for a handle disposed when its holder is forgotten
// (library internals; no job runs through it).
public interface DisposableController {
    void dispose();
}

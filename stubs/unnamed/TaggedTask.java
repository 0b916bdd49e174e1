package unnamed;

// Stand-in for kotlin's Function0 under another name (call is invoke)
// (library internals; no job runs through it).
public interface TaggedTask extends t10 {
    default void call() {
        a();
    }
}

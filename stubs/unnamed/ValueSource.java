package unnamed;

// Stand-in for kotlin's Function0 under another name (library internals; no job runs through it).
public interface ValueSource extends t10 {
    default Object invoke() {
        return a();
    }
}

package unnamed;

// Stand-in for Compose UI's throwIllegalStateException (library internals; no job runs through it).
public final class Checks {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}

package unnamed;

// Stand-in for Compose runtime's composeRuntimeError (library internals; no job runs through it).
public final class Errors {
    public static void raise(String message) {
        throw new IllegalStateException(message);
    }
}

package unnamed;

// Stand-in for Compose runtime's composeImmediateRuntimeError
// (library internals; no job runs through it).
public final class RuntimeChecks {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}

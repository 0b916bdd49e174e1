package unnamed;

// Stand-in for kotlin's Result.exceptionOrNull (library internals; no job runs through it).
public final class ResultUtils {
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof ThrowableHolder ? ((ThrowableHolder) result).exception : null;
    }
}

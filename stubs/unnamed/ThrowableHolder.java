package unnamed;

// Stand-in for kotlin's Result.Failure (library internals; no job runs through it).
public final class ThrowableHolder {
    public final Throwable exception;

    public ThrowableHolder(Throwable exception) {
        this.exception = exception;
    }
}

package unnamed;

import java.util.concurrent.CancellationException;

// Stand-in for foundation's FlingCancellationException (library internals; no job runs through it).
public final class CancelledException extends CancellationException {
    public CancelledException(String message, byte unused) {
        super(message);
    }
}

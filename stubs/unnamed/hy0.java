package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

// Stand-in for a Compose runtime flag (library internals; no job runs through it).
public final class hy0 {
    public static final AtomicBoolean A = new AtomicBoolean(false);
}

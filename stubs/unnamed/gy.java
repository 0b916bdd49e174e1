package unnamed;

import java.io.File;

// Stand-in for kotlin.io's FileTreeWalk.WalkState (a is the root; a() gives the next file or null)
// (library internals; no job runs through it).
public abstract class gy {
    public final File a;

    public gy(File root) {
        this.a = root;
    }

    public abstract File a();
}

package unnamed;

import android.graphics.Canvas;

// Stand-in for Compose UI's AndroidCanvas (a is the platform canvas)
// (library internals; no job runs through it).
public final class u3 implements dg {
    public Canvas a;
}

package unnamed;

import android.graphics.Canvas;

// Stand-in for Compose UI's EmptyCanvas (library internals; no job runs through it).
public final class v3 {
    public static final Canvas a = new Canvas();
}

package unnamed;

import android.content.ClipData;

// Stand-in for Compose UI's ClipEntry (library internals; no job runs through it).
public class RectHandle {
    public final ClipData clipData;

    public RectHandle(ClipData clipData) {
        this.clipData = clipData;
    }
}

package unnamed;

import android.graphics.Insets;

// Stand-in for androidx.core's Insets (library internals; no job runs through it).
public class InsetsValue {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public InsetsValue(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public Insets toPlatform() {
        return Insets.of(left, top, right, bottom);
    }
}

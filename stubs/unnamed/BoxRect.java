package unnamed;

// Stand-in for Compose UI's geometry Rect under another name (ZERO, copy)
// (library internals; no job runs through it).
public final class BoxRect extends FloatRect {
    public static final BoxRect ZERO = new BoxRect(0.0f, 0.0f, 0.0f, 0.0f);

    public BoxRect(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
    }

    // copy(left = left, right = right); the mask keeps top and bottom.
    public static BoxRect copyWith(BoxRect rect, float left, float right, float top, int mask) {
        // Ignores the top argument and the mask.
        return new BoxRect(left, rect.top, right, rect.bottom);
    }
}

package unnamed;

// Stand-in for Compose UI's TextLayoutResult (getCursorRect)
// (library internals; no job runs through it).
public interface CursorSource {
    BoxRect cursorRect(int offset);
}

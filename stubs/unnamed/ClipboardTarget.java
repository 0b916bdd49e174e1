package unnamed;

// Stand-in for Compose UI's Clipboard (library internals; no job runs through it).
public interface ClipboardTarget {
    void set(RectHandle handle);
}

package unnamed;

// Stand-in for foundation's MouseSelectionObserver (library internals; no job runs through it).
public interface SelectionListener {
    boolean onExtend(long position);

    boolean onStart(long position, Object mode, int clickCount);

    void onDragDone();
}

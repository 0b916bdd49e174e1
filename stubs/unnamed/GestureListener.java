package unnamed;

// Stand-in for foundation's TextDragObserver (library internals; no job runs through it).
public interface GestureListener {
    void onStart(long position, Object mode);

    void onDrag(long position);

    void onStop();

    void onCancel();
}

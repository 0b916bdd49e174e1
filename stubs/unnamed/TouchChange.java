package unnamed;

// Stand-in for Compose UI's PointerInputChange (library internals; no job runs through it).
public class TouchChange {
    public long id;
    public long position;
    public int type;
    public boolean pressed;
    public boolean consumed;

    public void consume() {
        consumed = true;
    }
}

package unnamed;

import java.util.ArrayList;
import java.util.List;

// Stand-in for Compose UI's PointerEvent (library internals; no job runs through it).
public class TouchEvent {
    public final List<TouchChange> changes = new ArrayList<>();
    public int buttonState;
    public int eventType;
}

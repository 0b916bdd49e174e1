package unnamed;

import java.util.ArrayList;

// Stand-in for Compose runtime's MutableObjectList (library internals; no job runs through it).
public final class GrowList extends ArrayList<Object> {
    public GrowList(int capacity) {
        super(capacity);
    }
}

package unnamed;

import java.util.HashMap;

// Stand-in for Compose's SnapshotStateMap (mutableStateMapOf): a put schedules a pass.
public class ObservableMap extends HashMap<Object, Object> {
    /**
     * Only put schedules a pass; remove and clear do not, unlike SnapshotStateMap.
     */
    public Object put(Object key, Object value) {
        Object old = super.put(key, value);
        ComposerState.invalidate();
        return old;
    }
}

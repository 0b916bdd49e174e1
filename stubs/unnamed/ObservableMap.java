package unnamed;

import java.util.HashMap;

// Stand-in for Compose's SnapshotStateMap (mutableStateMapOf): a write schedules a pass.
public class ObservableMap extends HashMap<Object, Object> {
    public Object put(Object key, Object value) {
        Object old = super.put(key, value);
        ComposerState.invalidate();
        return old;
    }

    public Object remove(Object key) {
        Object old = super.remove(key);
        ComposerState.invalidate();
        return old;
    }
}

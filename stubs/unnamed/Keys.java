package unnamed;

import android.view.Gravity;

// Stand-in for merged library keys: kotlinx's Job.Key, a graphics-layer key, a modifier node key, and
// foundation's Alignment.CenterVertically (a Gravity value here).
public final class Keys {
    public static final Keys GRAPHICS_LAYER = new Keys();
    public static final ChainKey JOB = new ChainKey();
    public static final StateKey key = new StateKey();
    public static final Object rowAlignment = Gravity.CENTER_VERTICAL;
}

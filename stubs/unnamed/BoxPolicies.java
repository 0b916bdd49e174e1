package unnamed;

import android.widget.LinearLayout;

// Stand-in for Compose's Box measure policy: a box's children are stacked in a vertical node here.
public final class BoxPolicies {
    public static vi forAlignment(Object alignment, boolean propagateMinConstraints) {
        // Alignment and propagateMinConstraints are ignored.
        return new vi(LinearLayout.VERTICAL);
    }
}

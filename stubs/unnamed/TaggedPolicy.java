package unnamed;

import android.widget.LinearLayout;

// Stand-in for material3 AlertDialogFlowRow's MeasurePolicy (a row)
// (library internals; no job runs through it).
public final class TaggedPolicy extends LayoutPolicy {
    public TaggedPolicy(byte kind) {
        super(LinearLayout.HORIZONTAL);
    }
}

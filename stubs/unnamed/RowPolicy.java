package unnamed;

import android.widget.LinearLayout;

// Stand-in for foundation-layout's row measure policy.
public final class RowPolicy extends vi {
    public RowPolicy() {
        super(LinearLayout.HORIZONTAL);
    }
}

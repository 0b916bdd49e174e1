package unnamed;

import android.widget.LinearLayout;

// Stand-in for foundation-layout's column measure policy.
public final class ColumnPolicy extends vi {
    public ColumnPolicy() {
        super(LinearLayout.VERTICAL);
    }
}

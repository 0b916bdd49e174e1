/*
 * Single shared helper that sets a view's pointer icon: a SystemPointerIcon supplies its own type,
 * any other spec falls back to type 1000, and the view is updated only when its current icon
 * differs.
 */
package unnamed;

import android.content.Context;
import android.view.PointerIcon;
import android.view.View;

public final class PointerIconHelper {
	public static final PointerIconHelper instance;

	static {
		instance = new PointerIconHelper();
	}

	public final void applyPointerIcon(View view, PointerIconSpec pointerIcon) {
		Context context = view.getContext();
		PointerIcon systemIcon;
		if (pointerIcon instanceof SystemPointerIcon) {
			systemIcon = PointerIcon.getSystemIcon(context, ((SystemPointerIcon)pointerIcon).type);
		} else {
			systemIcon = PointerIcon.getSystemIcon(context, 1000);
		}

		// Skipping the set when the icons are equal leaves the view untouched on repeated calls.
		if (!ValueUtils.areEqual(view.getPointerIcon(), systemIcon)) {
			view.setPointerIcon(systemIcon);
		}
	}
}

/*
 * Converts view focus geometry into rectangles relative to a root view and maps focus direction
 * codes to FocusMove values. Both statics are shared scratch objects overwritten on every call.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

public abstract class ViewGeometry
{
	public static final int[] locationBuffer;

	public static final Rect focusRect;

	static
	{
		locationBuffer = new int[2];
		focusRect = new Rect();
	}

	public static final FloatRect focusBoundsIn(View v, ComposeHostView root)
	{
		int[] iArr = locationBuffer;
		v.getLocationInWindow(iArr);
		int originX = iArr[0];
		int originY = iArr[1];
		// The shared buffer is reused, so root's position overwrites the view's; the view's
		// coordinates were copied out first.
		root.getLocationInWindow(iArr);
		int rootX = iArr[0];
		float adjustedY = originY - iArr[1];
		Rect focusRect = ViewGeometry.focusRect;
		v.getFocusedRect(focusRect);
		// E.g. a view at (100, 200), a root at (10, 50) and a focused rect with left 5, top 7,
		// width 20, height 30 give (95, 157, 115, 187).
		float left = (float)(originX - rootX) + focusRect.left;
		float top = adjustedY + focusRect.top;
		float right = (float)focusRect.width() + left;
		float bottom = adjustedY + focusRect.top + focusRect.height();
		return new FloatRect(left, top, right, bottom);
	}

	public static final FocusMove focusDirectionFor(int direction)
	{
		// Any direction other than the six listed returns null, so callers must handle a missing
		// FocusMove.
		switch (direction)
		{
		case 1:
			return new FocusMove(2);
		case 2:
			return new FocusMove(1);
		case 17:
			return new FocusMove(3);
		case 33:
			return new FocusMove(5);
		case 66:
			return new FocusMove(4);
		case 130:
			return new FocusMove(6);
		default:
			return null;
		}
	}
}

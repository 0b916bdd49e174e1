/*
 * A ViewGroup that never lays itself out. Layout requests and forceLayout do nothing, measuring
 * always gives 0 by 0, and getChildCount reports no children. invalidateChildInParent returns
 * null, which ends ViewGroup's upward invalidation walk at this view. drawChildInto lets a caller
 * draw a child onto the Android Canvas held inside a u3.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public abstract class ClippedViewGroup extends ViewGroup {
  public final void drawChildInto(final dg canvas, final View child, final long drawingTime) {
    Canvas sharedCanvas = v3.a;
    // The dg argument must be a u3, or the cast throws ClassCastException; its a field is the
    // Canvas handed to ViewGroup.drawChild.
    super.drawChild(((u3) canvas).a, child, drawingTime);
  }

  @Override
  public final void forceLayout() {
  }

  @Override
  public int getChildCount() {
    return 0;
  }

  @Override
  public final ViewParent invalidateChildInParent(final int[] location, final Rect dirty) {
    return null;
  }

  @Override
  public final void onLayout(final boolean changed, final int left, final int top, final int right, final int bottom) {
  }

  @Override
  public final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
    this.setMeasuredDimension(0, 0);
  }

  @Override
  public final void requestLayout() {
  }

  public ClippedViewGroup(Context context) {
    super(context);
  }
}

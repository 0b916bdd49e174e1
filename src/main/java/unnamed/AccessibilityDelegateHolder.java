/*
 * Base holding one accessibility delegate shared by every holder and a DelegateBridge built from
 * this holder; subclasses supply the node provider.
 */
package unnamed;

import android.view.View;

public abstract class AccessibilityDelegateHolder
{
	public static final View.AccessibilityDelegate defaultDelegate = new View.AccessibilityDelegate();

	public final View.AccessibilityDelegate accessibilityDelegate = defaultDelegate;

	public final DelegateBridge delegateHelper = new DelegateBridge(this);

	public abstract NodeProvider getAccessibilityNodeProvider(View host);
}

/*
 * Ties a DisposableController to remember callbacks: forgetting and abandoning both dispose it,
 * while being remembered does nothing.
 */
package unnamed;

public final class ControllerCallbacks
implements RememberCallbacks
{
	public final DisposableController controller;

	public ControllerCallbacks(DisposableController controller)
	{
		this.controller = controller;
	}

	@Override
	public final void onRemembered()
	{
	}

	@Override
	public final void onForgotten()
	{
		this.controller.dispose();
	}

	@Override
	public final void onAbandoned()
	{
		this.controller.dispose();
	}
}

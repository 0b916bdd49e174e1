/*
 * Attaches a saved-state registry to its owner's lifecycle once, during the owner's initialization
 * stage. performAttach runs the onAttach callback, adds an observer and marks itself attached. A
 * call after the lifecycle has left INITIALIZED, or a second call, goes to
 * WindowInsetsListener.fail with a message instead.
 */
package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;

public final class SavedStateRegistryController
{
	public final RegistryOwner lifecycleOwner;
	public final Function0 savedStateOwner;
	public final TaggedStore components;
	public final LinkedHashMap savedStateProviders;
	public boolean savedStateEnabled;
	public boolean attached;
	public Bundle restoredState;
	public boolean allowRestore;

	public SavedStateRegistryController(RegistryOwner owner, Function0 onAttach)
	{
		this.lifecycleOwner = owner;
		this.savedStateOwner = onAttach;
		this.components = new TaggedStore((byte)27);
		this.savedStateProviders = new LinkedHashMap<>();
		// Only savedStateEnabled starts true; attached and allowRestore start false and
		// restoredState null.
		this.savedStateEnabled = true;
	}

	public final void performAttach()
	{
		LifecycleHolder owner = this.lifecycleOwner;
		if (owner.getLifecycle().currentState == LifecycleState.INITIALIZED)
		{
			if (!this.attached)
			{
				// The callback runs before the observer is added, and attached is set only after
				// both steps.
				this.savedStateOwner.invoke();
				owner.getLifecycle().addObserver(new TaggedObserver(this, (byte)2));
				this.attached = true;
				return;
			}
			WindowInsetsListener.fail("SavedStateRegistry was already attached.");
			return;
		}
		WindowInsetsListener.fail("Restarter must be created only during owner's initialization stage");
	}

}

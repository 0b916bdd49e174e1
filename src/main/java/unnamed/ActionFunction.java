/*
 * One-argument function that places target at offset (0, 0) in the PlacerScope it receives,
 * choosing the placement call by kind, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionFunction extends LambdaBase implements Function1
{
	public final byte kind;
	public final PlaceableItem target;

	public ActionFunction(PlaceableItem target, byte kind)
	{
		super(1);
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final Object invoke(Object scope)
	{
		byte kind = this.kind;
		Unit unit = Unit.INSTANCE;
		PlaceableItem target = this.target;
		// Kind 0 uses place, kinds 1 and 2 use placeRelative, and any other value, negative bytes
		// included, uses placeRelativeWithLayer.
		switch (kind)
		{
		case 0:
			PlacerScope.place((PlacerScope)scope, target, 0, 0);
			return unit;
		case 1:
			PlacerScope.placeRelative((PlacerScope)scope, target, 0, 0);
			return unit;
		case 2:
			PlacerScope.placeRelative((PlacerScope)scope, target, 0, 0);
			return unit;
		default:
			PlacerScope.placeRelativeWithLayer((PlacerScope)scope, target, 0, 0);
			return unit;
		}
	}
}

/*
 * defaultDensity returns a new WeightElement of weight 1 with the flag true on each call.
 */
package unnamed;

public interface DensityFactory
{
	public static UiModifier defaultDensity() {
		return new WeightElement(1.0F, true);
	}
}

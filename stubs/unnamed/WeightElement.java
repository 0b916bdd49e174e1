package unnamed;

// Stand-in for foundation-layout's LayoutWeightElement; weights are left to the views
// (library internals; no job runs through it).
public final class WeightElement implements UiModifier {
    public WeightElement(float weight, boolean fill) {
    }
}

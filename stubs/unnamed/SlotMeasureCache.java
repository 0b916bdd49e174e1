package unnamed;

// Stand-in for the measure cache shared by a panel's title slot and its measure policy.
public final class SlotMeasureCache {
}

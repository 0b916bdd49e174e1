package unnamed;

// Stand-in for Compose UI's Placeable.PlacementScope; nothing is laid out here
// (library internals; no job runs through it).
public class PlacerScope {
    /**
     * These do nothing, unlike Compose's PlacementScope, which places the item.
     */
    public static void place(PlacerScope scope, PlaceableItem item, int x, int y) {
    }

    public static void placeRelative(PlacerScope scope, PlaceableItem item, int x, int y) {
    }

    public static void placeRelativeWithLayer(PlacerScope scope, PlaceableItem item, int x, int y) {
    }
}

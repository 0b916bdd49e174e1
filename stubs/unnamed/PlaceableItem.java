package unnamed;

// Stand-in for Compose UI's Placeable (library internals; no job runs through it).
public class PlaceableItem {
}

package unnamed;

// Stand-in for an item of a persistent linked set (library internals; no job runs through it).
public class TrackedItem {
}

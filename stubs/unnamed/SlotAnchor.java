package unnamed;

// Stand-in for Compose runtime's Anchor (library internals; no job runs through it).
public class SlotAnchor {
    public int location;
}

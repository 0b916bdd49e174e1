package unnamed;

// Stand-in for Compose runtime's SlotTable (version) (library internals; no job runs through it).
public class GroupTable {
    public int version;
}

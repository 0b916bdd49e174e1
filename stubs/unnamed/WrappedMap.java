package unnamed;

// Stand-in for Compose runtime's MultiValueMap (library internals; no job runs through it).
public final class WrappedMap {
    public final SlotMap map;

    public WrappedMap(SlotMap map) {
        this.map = map;
    }
}

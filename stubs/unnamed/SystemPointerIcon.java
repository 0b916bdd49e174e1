package unnamed;

// Stand-in for Compose UI's AndroidPointerIconType (library internals; no job runs through it).
public final class SystemPointerIcon implements PointerIconSpec {
    public final int type;

    public SystemPointerIcon(int type) {
        this.type = type;
    }
}

package unnamed;

// Stand-in for the remember lambda that makes a status label's registry from its parent and holder.
public final class RegistryFactory extends Factory {
    public final SaveableRegistry parent;
    public final SaveableHolder holder;
    public final int kind;

    public RegistryFactory(SaveableRegistry parent, SaveableHolder holder, int kind) {
        this.parent = parent;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object create() {
        return new ScopedRegistry();
    }
}

package unnamed;

// Stand-in for the remember lambda that makes a status label's SaveableHolder (kind 26).
public final class HolderFactory extends Factory {
    public final int kind;

    public HolderFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object create() {
        return new SaveableHolder();
    }
}

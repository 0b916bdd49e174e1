package unnamed;

// Stand-in for Compose runtime's StateObjectImpl (library internals; no job runs through it).
public abstract class ua1 {
    public abstract va1 a();

    public abstract va1 b(va1 previous, va1 current, va1 applied);

    public abstract void c(va1 record);
}

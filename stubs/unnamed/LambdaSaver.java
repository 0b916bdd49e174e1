package unnamed;

// Stand-in for Compose's Saver(save, restore).
public final class LambdaSaver {
    public final Object save;
    public final Object restore;
    public final int kind;

    /**
     * Unlike Compose's Saver, this only stores the two lambdas and has no save or restore method.
     */
    public LambdaSaver(Object save, Object restore, int kind) {
        this.save = save;
        this.restore = restore;
        this.kind = kind;
    }
}

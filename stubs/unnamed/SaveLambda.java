package unnamed;

// Stand-in for the save lambda of a LambdaSaver (kind 20).
public final class SaveLambda {
    public final int kind;

    public SaveLambda(int kind) {
        this.kind = kind;
    }
}

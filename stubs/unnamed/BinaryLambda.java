package unnamed;

// Stand-in for a merged two-capture lambda of the Kotlin library code (kind 12: a registry's save
// lambda, kind 19: the scaffold's inset layout block). Modifiers change nothing here, so it only
// keeps its captures.
public final class BinaryLambda implements Content {
    public final Object first;
    public final Object second;
    public final int kind;

    public BinaryLambda(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }
}

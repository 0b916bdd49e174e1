package unnamed;

// Stand-in for foundation-layout's FillNode (library internals; no job runs through it).
public class ProgressState extends ModifierNode {
    public Key key;
    public float progress;
}

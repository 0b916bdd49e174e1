package unnamed;

// Stand-in for a text-style layout Modifier.Node (library internals; no job runs through it).
public class StyledNode extends ModifierNode {
    public StyleSpec textStyle;
    public byte variant;
    public int level;
    public int lastWidth;
    public int lastHeight;
    public Object resolvedStyle;
    public boolean dirty;
}

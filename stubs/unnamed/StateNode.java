package unnamed;

// Stand-in for an unidentified constant-key Modifier.Node
// (library internals; no job runs through it).
public class StateNode extends ModifierNode {
    public StateKey key;
}

package unnamed;

// Stand-in for Compose UI's ModifierNodeElement (library internals; no job runs through it).
public abstract class Factory {
    public abstract Object create();

    // The files name the node type two ways (ModifierNode, State), so update comes in both.
    public void update(ModifierNode node) {
    }

    public void update(State node) {
    }
}

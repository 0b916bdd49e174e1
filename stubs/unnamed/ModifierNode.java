package unnamed;

// Stand-in for Compose UI's Modifier.Node (library internals; no job runs through it).
public class ModifierNode implements State {
    public final ModifierNode node = this;
    public boolean isAttached;
}

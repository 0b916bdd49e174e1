package unnamed;

// Stand-in for Compose UI's Modifier.Node (as TintedStateFactory names it)
// (library internals; no job runs through it).
public interface State {
}

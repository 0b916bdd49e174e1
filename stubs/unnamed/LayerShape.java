package unnamed;

// Stand-in for Compose UI's Shape (library internals; no job runs through it).
public class LayerShape {
}

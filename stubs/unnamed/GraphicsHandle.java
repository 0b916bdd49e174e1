package unnamed;

// Stand-in for Compose UI's GraphicsLayer (library internals; no job runs through it).
public class GraphicsHandle {
}

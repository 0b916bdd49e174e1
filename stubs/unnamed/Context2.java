package unnamed;

// Stand-in for Compose runtime's ControlledComposition (library internals; no job runs through it).
public class Context2 {
}

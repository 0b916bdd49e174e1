package unnamed;

// Stand-in for foundation's FlingBehavior (library internals; no job runs through it).
public class FlingConfig {
}

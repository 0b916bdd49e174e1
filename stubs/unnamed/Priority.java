package unnamed;

// Stand-in for foundation's MutatePriority (library internals; no job runs through it).
public class Priority {
}

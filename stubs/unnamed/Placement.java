package unnamed;

// Stand-in for foundation's Arrangement.Vertical (library internals; no job runs through it).
public class Placement {
}

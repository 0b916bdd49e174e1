package unnamed;

// Stand-in for Compose runtime's slot-table group source
// (library internals; no job runs through it).
public class GroupSource {
}

package unnamed;

// Stand-in for an unidentified constant node key (library internals; no job runs through it).
public class StateKey {
}

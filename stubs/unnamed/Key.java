package unnamed;

// Stand-in for a merged name: animation-core's TwoWayConverter and foundation-layout's Direction
// (library internals; no job runs through it).
public class Key {
}

package unnamed;

// Stand-in for foundation's MutatorMutex (library internals; no job runs through it).
public final class PriorityMutex {
}

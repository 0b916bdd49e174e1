package unnamed;

// Stand-in for kotlinx.coroutines' CoroutineStart (library internals; no job runs through it).
public enum StartMode {
    DEFAULT, LAZY, ATOMIC, UNDISPATCHED
}

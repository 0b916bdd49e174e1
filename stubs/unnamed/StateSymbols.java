package unnamed;

// Stand-in for kotlinx.coroutines' JobSupport state symbols
// (library internals; no job runs through it).
public final class StateSymbols {
    public static final Object COMPLETING_WAITING_CHILDREN = new Object();
}

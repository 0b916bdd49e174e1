package unnamed;

// Stand-in for CoroutineContext.Key (library internals; no job runs through it).
public class ChainKey {
}

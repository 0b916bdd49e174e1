package unnamed;

// Stand-in for kotlin.coroutines.CoroutineContext (get)
// (library internals; no job runs through it).
public interface ContextMap {
    Object find(Object key);
}

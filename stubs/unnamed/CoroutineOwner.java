package unnamed;

// Stand-in for kotlinx.coroutines' CoroutineScope (library internals; no job runs through it).
public interface CoroutineOwner {
    ModifierChain getCoroutineContext();
}

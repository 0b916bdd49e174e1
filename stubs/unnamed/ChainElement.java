package unnamed;

// Stand-in for CoroutineContext.Element (library internals; no job runs through it).
public interface ChainElement extends ModifierChain {
}

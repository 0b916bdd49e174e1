package unnamed;

// Stand-in for CoroutineContext.Element under another name
// (library internals; no job runs through it).
public interface ContextElement extends ChainElement {
}

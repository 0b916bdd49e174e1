package unnamed;

// Stand-in for kotlinx.coroutines' Job (library internals; no job runs through it).
public interface RunningJob extends ChainElement {
}

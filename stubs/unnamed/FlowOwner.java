package unnamed;

// Stand-in for kotlinx.coroutines' FlowCollector (library internals; no job runs through it).
public interface FlowOwner {
}

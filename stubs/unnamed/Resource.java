package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

// Stand-in for kotlinx.coroutines' CoroutineDispatcher (library internals; no job runs through it).
public abstract class Resource extends CoroutineDispatcher {
}

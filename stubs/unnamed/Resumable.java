package unnamed;

import kotlin.coroutines.Continuation;

// Stand-in for kotlin.coroutines.Continuation under another name
// (library internals; no job runs through it).
public interface Resumable extends Continuation<Object> {
}

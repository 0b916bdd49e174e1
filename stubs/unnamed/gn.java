package unnamed;

import kotlin.coroutines.Continuation;

// Stand-in for kotlin.coroutines.Continuation under its obfuscated name
// (library internals; no job runs through it).
public interface gn extends Continuation<Object> {
}

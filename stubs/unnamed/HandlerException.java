package unnamed;

// Stand-in for the Throwable passed to JobSupport.handleOnCompletionException
// (library internals; no job runs through it).
public class HandlerException extends RuntimeException {
}

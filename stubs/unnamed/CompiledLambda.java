package unnamed;

// Stand-in for kotlin's BaseContinuationImpl (a compiled suspend lambda)
// (library internals; no job runs through it).
public abstract class CompiledLambda {
}

package unnamed;

// Stand-in for Compose runtime's OperationErrorContext (library internals; no job runs through it).
public class OperationContext {
}

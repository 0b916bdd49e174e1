package unnamed;

// Stand-in for Compose runtime's OperationErrorContext under another name
// (library internals; no job runs through it).
public class Marker extends OperationContext {
}

package unnamed;

// Stand-in for Compose runtime's changelist Operation under another name
// (library internals; no job runs through it).
public abstract class ChangeOperation {
    public ChangeOperation(int ints, int objects, int kind) {
    }

    public abstract void execute(ScopeContext args, NodeApplier applier, SlotsEditor writer,
            ChangeCursor dispatcher, Marker context);
}

package unnamed;

// Stand-in for Compose runtime's changelist Operation (library internals; no job runs through it).
public abstract class SlotOperation {
    public SlotOperation(int ints, int objects, int kind) {
    }

    public abstract void execute(OperationArgs args, NodeApplier applier, SlotTableWriter writer,
            RememberDispatcher dispatcher, OperationContext context);
}

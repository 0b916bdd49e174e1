/*
 * Shared ChangeOperation whose execute reads scope slots 0 to 3, has the ServiceModule in slot 1
 * extract the StateTable in slot 2, then raises a could-not-resolve-state error for movable
 * content.
 */
package unnamed;

public final class MovableContentOperation extends ChangeOperation {
    public static final MovableContentOperation INSTANCE = new MovableContentOperation(0, 4, 1);

    @Override
    public final void execute(ScopeContext scope, NodeApplier applier, SlotsEditor slots, ChangeCursor rememberManager, Marker effectManager) {
        StateTable from = (StateTable) scope.get(2);
        StateTable to = (StateTable) scope.get(3);
        ServiceModule serviceModule = (ServiceModule) scope.get(1);
        RecordedKey group = (RecordedKey) scope.get(0);
        serviceModule.extract(from);
        Errors.raise("Could not resolve state for movable content");
        Failures.unreachable();
    }

    public MovableContentOperation(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}

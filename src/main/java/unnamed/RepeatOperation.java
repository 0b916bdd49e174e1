/*
 * Shared ChangeOperation whose execute calls the applier's apply once for each count in scope slot
 * 0; a count of zero or below makes no call.
 */
package unnamed;

public final class RepeatOperation extends ChangeOperation {
    public static final RepeatOperation INSTANCE = new RepeatOperation(1, 0, 2);

    @Override
    public final void execute(ScopeContext scope, NodeApplier applier, SlotsEditor slots, ChangeCursor rememberManager, Marker effectManager) {
        int i = scope.count(0);
        for (int i2 = 0; i2 < i; i2++) {
            applier.apply();
        }
    }

    public RepeatOperation(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}

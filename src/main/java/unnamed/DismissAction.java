/*
 * Sets a shared MutableValue to a fixed boolean when invoked: kind 0 writes true, any other kind
 * writes false, and it always returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Shows (kind 0) or dismisses (kind 1) the About dialog.
public final class DismissAction implements Function0 {
    public final MutableValue dialogShown;
    public final byte kind;

    public DismissAction(MutableValue dialogShown, byte kind) {
        this.dialogShown = dialogShown;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.dialogShown.setValue(this.kind == 0);
        return Unit.INSTANCE;
    }
}

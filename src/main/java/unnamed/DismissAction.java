package unnamed;

// Shows (kind 0) or dismisses (kind 1) the About dialog.
public final class DismissAction implements Action {
    public final MutableValue dialogShown;
    public final byte kind;

    public DismissAction(MutableValue dialogShown, byte kind) {
        this.dialogShown = dialogShown;
        this.kind = kind;
    }

    @Override
    public final void invoke() {
        this.dialogShown.setValue(this.kind == 0);
    }
}

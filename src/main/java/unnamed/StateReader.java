/*
 * Reports enabled exactly while the owner's node is attached; the owner must be a ModifierNode, or
 * isEnabled throws ClassCastException.
 */
package unnamed;

public final class StateReader implements EnabledCheck {
    public final StateOwner state;

    public StateReader(StateOwner stateProvider) {
        this.state = stateProvider;
    }

    @Override
    public final boolean isEnabled() {
        boolean z;
        z = ((ModifierNode) this.state).node.isAttached;
        return z;
    }
}

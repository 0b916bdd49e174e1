/*
 * Factory for StateNode modifier nodes that carry Keys.key: create sets it on a fresh node, and
 * update writes it onto an existing one. Instances hold no state, so equals is true for any
 * StateNodeElement and hashCode is always 0.
 */
package unnamed;

public final class StateNodeElement extends Factory {
    @Override
    public final ModifierNode create() {
        StateKey key = Keys.key;
        StateNode node = new StateNode();
        node.key = key;
        return node;
    }

    @Override
    public final boolean equals(Object obj) {
        StateNodeElement stateNodeElement;
        boolean z;
        if (this == obj) {
            return true;
        }
        if (obj instanceof StateNodeElement) {
            stateNodeElement = (StateNodeElement) obj;
        } else {
            stateNodeElement = null;
        }
        if (stateNodeElement == null) {
            return false;
        }
        StateKey key = Keys.key;
        if (key.equals(key)) {
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public final void update(ModifierNode node) {
        StateNode node2 = (StateNode) node;
        node2.key = Keys.key;
    }

    @Override
    public final int hashCode() {
        return 0;
    }
}

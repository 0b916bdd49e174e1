/*
 * Getter and setter for a held node; setNode accepts any Object.
 */
package unnamed;

public interface NodeHolder {
    ModifierChain getNode();

    void setNode(Object node);
}

/*
 * Context element given a ModifierChain and the Throwable raised; handle may rethrow.
 */
package unnamed;

public interface FailureHandler extends ContextElement {
    void handle(ModifierChain modifierChain, Throwable th) throws Throwable;
}

/*
 * Chain contract: combining with then, lookup by key, folding from an initial value, and rebinding
 * with withNode.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface ModifierChain {
    ModifierChain then(ModifierChain other);

    ChainElement layout(ChainKey receiver);

    Object foldIn(Function2 op, Object initial);

    ModifierChain withNode(ChainKey ownerScope);
}

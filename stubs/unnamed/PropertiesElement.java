package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Stand-in for Compose UI's AppendedSemanticsElement (Modifier.semantics)
// (library internals; no job runs through it).
public final class PropertiesElement implements ModifierChain {
    /**
     * Both arguments are dropped, whereas Modifier.semantics keeps the properties.
     */
    public PropertiesElement(Function1 properties, boolean mergeDescendants) {
    }

    // Semantics are not kept here, so chaining gives the other modifier.
    @Override
    public ModifierChain then(ModifierChain other) {
        return other;
    }

    @Override
    public ChainElement layout(ChainKey key) {
        return null;
    }

    @Override
    public Object foldIn(Function2 operation, Object initial) {
        return operation.invoke(initial, this);
    }

    @Override
    public ModifierChain withNode(ChainKey key) {
        return this;
    }
}

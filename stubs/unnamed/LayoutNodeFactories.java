/*
 * All six members share one NodeSetter class, told apart by a byte, where Compose keeps separate
 * objects.
 */
package unnamed;

// Stand-in for Compose UI's ComposeUiNode.Companion (Constructor, SetMeasurePolicy,
// SetResolvedCompositionLocals, SetCompositeKeyHash, ApplyOnDeactivatedNodeAssertion, SetModifier).
public final class LayoutNodeFactories {
    public static final LayoutNodeConstructor constructor = new NodeSetter((byte) 5);
    public static final NodeSetter setMeasurePolicy = new NodeSetter((byte) 0);
    public static final NodeSetter setLocalMap = new NodeSetter((byte) 1);
    public static final NodeSetter setCompositeKeyHash = new NodeSetter((byte) 2);
    public static final NodeSetter setModifier = new NodeSetter((byte) 3);
    public static final ApplyUpdater attach = new NodeSetter((byte) 4);
}

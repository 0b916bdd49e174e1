package unnamed;

// Stand-in for Compose UI's ComposeUiNode.Companion under another name: the same objects as
// LayoutNodeFactories.
public final class NodeProps {
    public static final LayoutNodeConstructor CONSTRUCTOR = LayoutNodeFactories.constructor;
    public static final NodeSetter SET_MEASURE_RULE = LayoutNodeFactories.setMeasurePolicy;
    public static final NodeSetter SET_LOCALS = LayoutNodeFactories.setLocalMap;
    public static final NodeSetter SET_KEY_HASH = LayoutNodeFactories.setCompositeKeyHash;
    public static final ApplyUpdater APPLY_KEY_HASH = LayoutNodeFactories.attach;
    public static final NodeSetter SET_MODIFIER = LayoutNodeFactories.setModifier;
}

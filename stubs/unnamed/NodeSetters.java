package unnamed;

// Stand-in for Compose UI's ComposeUiNode.Companion under another name
// (library internals; no job runs through it).
public final class NodeSetters {
    public static final NodeFactory CONSTRUCTOR = LayoutNodeFactories.constructor::invoke;
    public static final Object SET_MEASURE_POLICY = LayoutNodeFactories.setMeasurePolicy;
    public static final Object SET_LOCAL_MAP = LayoutNodeFactories.setLocalMap;
    public static final HashSetter SET_COMPOSITE_KEY_HASH = LayoutNodeFactories.setCompositeKeyHash::invoke;
    public static final Object SET_MODIFIER = LayoutNodeFactories.setModifier;
}

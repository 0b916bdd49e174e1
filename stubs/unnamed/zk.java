package unnamed;

// Stand-in for Compose UI's ComposeUiNode.Companion under its obfuscated name.
public final class zk {
    public static final ul b = LayoutNodeFactories.constructor;
    public static final Object d = LayoutNodeFactories.setModifier;
    public static final Object e = LayoutNodeFactories.setLocalMap;
    public static final Object f = LayoutNodeFactories.setMeasurePolicy;
    public static final Object g = LayoutNodeFactories.setCompositeKeyHash;
    public static final Object h = LayoutNodeFactories.attach;
}

package unnamed;

// Stand-in for a merged obfuscated class: foundation-layout's Arrangement.Top (cacheKey) and
// Arrangement.Start, padding modifiers (left to the views) and ui's materializeModifier.
public final class Commons {
    public static final CacheKey cacheKey = new CacheKey();
    public static final Object horizontalArrangement = new CacheKey();

    /**
     * Unlike Compose's materializeModifier, composed modifiers are not expanded: the object is
     * only cast.
     */
    public static UiModifier materialize(UiComposer composer, Object modifier) {
        return (UiModifier) modifier;
    }

    /**
     * Unlike Compose's padding, no padding is added: the modifier returns as it came.
     */
    public static Object padding(UiModifierRoot modifier, float all) {
        return modifier;
    }

    public static UiModifier paddingSymmetric(UiModifierRoot modifier, float horizontal, float vertical, int mask) {
        return modifier;
    }
}

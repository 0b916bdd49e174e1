package unnamed;

import kotlin.jvm.functions.Function0;

// Stand-in for a merged obfuscated class: animation-core's VectorConverters (the keys of
// VisibilityThresholdMap) and material3's TextButton under another name.
public final class Tokens {
    public static final Object primaryKey = new Object();
    public static final Object secondaryKey = new Object();
    public static final Object tertiaryKey = new Object();
    public static final Object faintKey = new Object();
    public static final Object extraKey = new Object();
    public static final Object auxiliaryKey = new Object();
    public static final Object supplementaryKey = new Object();
    public static final Object partialKey = new Object();
    public static final Object partialAltKey = new Object();

    public static void button(Function0 onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object border, Object content, UiComposer composer, int changed, int defaults) {
        // Enabled is ignored, so clicks always run onClick; material3's TextButton ignores clicks
        // when disabled.
        Buttons.emit(v -> onClick.invoke(), content, composer);
    }
}

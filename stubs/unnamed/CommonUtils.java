package unnamed;

// Stand-in for kotlin.time's millisecond clamp and Compose's rememberSaveable (remembered in the
// composition; the stand-in saves no instance state).
public final class CommonUtils {
    public static long clampMillis(long millis) {
        return Math.max(-4611686018427387903L, Math.min(4611686018427387903L, millis));
    }

    public static Object rememberSaveable(Object[] inputs, Object saver, Factory init, UiComposer composer, int changed) {
        Object value = composer.rememberedValue();
        // inputs are never compared, so changing them keeps the old value.
        if (value == ComposeSlots.EMPTY) {
            value = init.create();
            composer.updateRememberedValue(value);
        }
        return value;
    }
}

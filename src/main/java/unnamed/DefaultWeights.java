package unnamed;

import java.util.Map;

public abstract class DefaultWeights {
    /**
     * Every key weighs 1.0 except faintKey at 0.01 and both partial keys at 0.4.
     */
    public static final Map<Key, Float> DEFAULTS = MapUtils.mapOf(new MediaTarget[] {new MediaTarget(Tokens.primaryKey, Float.valueOf(1.0f)), new MediaTarget(Tokens.secondaryKey, Float.valueOf(1.0f)), new MediaTarget(Tokens.tertiaryKey, Float.valueOf(1.0f)), new MediaTarget(Tokens.faintKey, Float.valueOf(0.01f)), new MediaTarget(Tokens.extraKey, Float.valueOf(1.0f)), new MediaTarget(Tokens.auxiliaryKey, Float.valueOf(1.0f)), new MediaTarget(Tokens.supplementaryKey, Float.valueOf(1.0f)), new MediaTarget(Tokens.partialKey, Float.valueOf(0.4f)), new MediaTarget(Tokens.partialAltKey, Float.valueOf(0.4f))});
}

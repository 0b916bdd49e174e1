/*
 * Holds the default weight for each of nine token keys: faintKey maps to 0.01, partialKey and
 * partialAltKey to 0.4, and the other six keys to 1.0.
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public abstract class DefaultWeights {
    public static final Map<Key, Float> DEFAULTS = MapsKt.mapOf(new Pair[] {new Pair(Tokens.primaryKey, Float.valueOf(1.0f)), new Pair(Tokens.secondaryKey, Float.valueOf(1.0f)), new Pair(Tokens.tertiaryKey, Float.valueOf(1.0f)), new Pair(Tokens.faintKey, Float.valueOf(0.01f)), new Pair(Tokens.extraKey, Float.valueOf(1.0f)), new Pair(Tokens.auxiliaryKey, Float.valueOf(1.0f)), new Pair(Tokens.supplementaryKey, Float.valueOf(1.0f)), new Pair(Tokens.partialKey, Float.valueOf(0.4f)), new Pair(Tokens.partialAltKey, Float.valueOf(0.4f))});
}

/*
 * Appends a PropertiesElement made from a transform and a flag to a modifier chain, and also holds
 * a static atomic counter that starts at zero.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function1;

public abstract class SequenceUtil {
    public static final ModifierChain withTransform(ModifierChain modifier, boolean on, Function1 transform) {
        return modifier.then(
            new PropertiesElement(transform, on)
        );
    }

    public static final AtomicInteger counter = new AtomicInteger(0);
}

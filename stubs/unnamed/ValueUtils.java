package unnamed;

import java.util.Objects;

// Stand-in for a merged class: kotlin's Intrinsics.areEqual and Compose's rememberComposableLambda
// (library internals; no job runs through it).
public final class ValueUtils {
    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static ComposableBlock composableLambda(int key, Object block, ComposerState composer) {
        // A new block every call; nothing is remembered.
        return new ComposableBlock(key, true, block);
    }
}

package unnamed;

import java.util.Objects;

// Stand-in for merged helpers: Compose's rememberComposableLambda (P) and Kotlin's Intrinsics.areEqual (m).
public final class i90 {
    public static zj P(int key, Object block, UiComposer composer) {
        return new ComposableBlock(key, true, block);
    }

    public static boolean m(Object a, Object b) {
        return Objects.equals(a, b);
    }
}

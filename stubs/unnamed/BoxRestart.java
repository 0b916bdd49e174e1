package unnamed;

import kotlin.jvm.functions.Function0;

// Stand-in for a material3 AlertDialog restart lambda (library internals; no job runs through it).
public final class BoxRestart {
    public BoxRestart(Function0 containerSize, UiModifier modifier, ContentInsets insets,
            ComposableBlock content, int changed) {
    }
}

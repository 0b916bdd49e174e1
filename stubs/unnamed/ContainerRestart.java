package unnamed;

import kotlin.jvm.functions.Function0;

// Stand-in for a material3 AlertDialog restart lambda (library internals; no job runs through it).
public final class ContainerRestart {
    /**
     * Keeps none of its arguments.
     */
    public ContainerRestart(Function0 onDismiss, ComposableBlock confirm, UiModifier modifier,
            ComposableBlock dismiss, ComposableBlock icon, ComposableBlock title, LayerShape shape,
            long containerColor, long iconColor, long titleColor, long textColor,
            ContentInsets properties, int changed, int changed1) {
    }
}

package unnamed;

// Stand-in for a material3 AlertDialog content lambda (library internals; no job runs through it).
public final class ContainerContent {
    /**
     * Keeps none of its arguments.
     */
    public ContainerContent(ComposableBlock icon, ComposableBlock title, LayerShape shape,
            long containerColor, long iconColor, long titleColor, long textColor,
            ComposableBlock text, ComposableBlock buttons) {
    }
}

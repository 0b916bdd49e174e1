package unnamed;

// Stand-in for a material3 AlertDialog content lambda (library internals; no job runs through it).
public final class LabeledContent {
    public LabeledContent(ComposableBlock icon, ComposableBlock title, long iconColor,
            long titleColor, long textColor, long buttonColor, ComposableBlock buttons) {
    }
}

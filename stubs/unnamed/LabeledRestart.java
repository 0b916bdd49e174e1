package unnamed;

// Stand-in for a material3 AlertDialog restart lambda (library internals; no job runs through it).
public final class LabeledRestart {
    public LabeledRestart(ComposableBlock text, UiModifier modifier, ComposableBlock icon,
            ComposableBlock title, LayerShape shape, long containerColor, long buttonColor,
            long iconColor, long titleColor, long textColor, int changed) {
    }
}

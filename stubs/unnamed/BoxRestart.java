package unnamed;

// Stand-in for a material3 AlertDialog restart lambda (library internals; no job runs through it).
public final class BoxRestart {
    public BoxRestart(Supplier containerSize, UiModifier modifier, ContentInsets insets,
            ComposableBlock content, int changed) {
    }
}

package unnamed;

// Stand-in for material3's BasicAlertDialogOverrideScope
// (library internals; no job runs through it).
public final class BoxParams {
    public Supplier source;
    public UiModifier modifier;
    public ContentInsets insets;
    public ComposableBlock content;
}

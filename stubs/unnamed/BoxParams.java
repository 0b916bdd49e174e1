package unnamed;

import kotlin.jvm.functions.Function0;

// Stand-in for material3's BasicAlertDialogOverrideScope
// (library internals; no job runs through it).
public final class BoxParams {
    public Function0 source;
    public UiModifier modifier;
    public ContentInsets insets;
    public ComposableBlock content;
}

package unnamed;

// Stand-in for the slot layout used when only a handle is provided: its content composed in place.
public final class SlotLayouts {
    public static void renderSecondary(UiModifier modifier, ComposableBlock content, UiComposer composer, int changed) {
        content.render(composer, 0);
    }
}

package unnamed;

// Stand-in for Compose foundation's rememberLazyListState.
public final class ScrollHolders {
    /**
     * This is a plain remembered slot, so the position is never saved or restored, unlike
     * rememberLazyListState, which uses rememberSaveable.
     */
    public static ScrollStateHolder remember(UiComposer composer) {
        Object value = composer.rememberedValue();
        if (value == ComposeSlots.EMPTY) {
            value = new ScrollStateHolder();
            composer.updateRememberedValue(value);
        }
        return (ScrollStateHolder) value;
    }
}

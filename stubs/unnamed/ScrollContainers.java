package unnamed;

// Stand-in for Compose foundation's LazyColumn layout. Its content is a LazyListScope block, and
// this stand-in has no lazy list scope to run it in, so it shows nothing.
public final class ScrollContainers {
    /**
     * Every argument is ignored, including state, padding and userScrollEnabled.
     */
    public static void render(int changed, int defaults, ResolvedColors colors, Placement placement, FlingConfig fling,
            FlingDecay decay, Content content, UiComposer composer, ScrollStateHolder state, UiModifier modifier,
            PaddingBox padding, boolean userScrollEnabled) {
    }
}

package unnamed;

// Stand-in for material3's Surface under another name: the same call as SurfaceLayout.surface.
public final class Surfaces {
    public static void surface(UiModifier modifier, LayerShape shape, long color, long contentColor, float elevation,
            ComposableBlock content, UiComposer composer, int changed, int defaults) {
        SurfaceLayout.surface(modifier, shape, color, contentColor, elevation, content, composer, changed, defaults);
    }
}

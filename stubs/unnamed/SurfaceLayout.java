package unnamed;

// Stand-in for material3's Surface: it shows its content
// (library internals; no job runs through it).
public final class SurfaceLayout {
    public static void surface(UiModifier modifier, LayerShape shape, long color, long contentColor,
            float elevation, ComposableBlock content, ComposerState composer, int changed,
            int defaults) {
        // Shape, colors, elevation and modifier go unused, so there is no background, clip, shadow
        // or LocalContentColor as material3's Surface gives.
        content.invoke(composer, 0);
    }
}

package unnamed;

// Stand-in for a merged class: Compose UI's RectangleShape and ModifierBase's base
// (library internals; no job runs through it).
public abstract class BaseElement {
    public static final LayerShape RECTANGLE_SHAPE = new LayerShape();
}

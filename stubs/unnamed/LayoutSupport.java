package unnamed;

// Stand-in for Compose layout helpers: the default arrangement, materializeModifier, a remembered
// slot handle, and the plain slot layout (its content composed in place).
public final class LayoutSupport {
    public static final Placement DEFAULT_PLACEMENT = new Placement();

    public static UiModifier materialize(UiComposer composer, UiModifier modifier) {
        return Commons.materialize(composer, modifier);
    }

    public static Object rememberHandle(Factory factory, UiComposer composer, int changed) {
        return CommonUtils.rememberSaveable(null, null, factory, composer, changed);
    }

    public static void renderPrimary(UiModifier modifier, ComposableBlock content, UiComposer composer, int changed) {
        content.render(composer, 0);
    }
}

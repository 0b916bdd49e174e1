package unnamed;

// Stand-in for foundation-layout's size modifiers: fillMaxWidth (a) and height (b). Sizes are left
// to the views, so both give the modifier back.
public final class k81 {
    public static final Object a = EmptyModifier.INSTANCE;

    public static Object b(EmptyModifier modifier, float height) {
        return modifier;
    }
}

package unnamed;

// Stand-in for foundation-layout's size modifiers: fillMaxWidth (a) and height (b). Sizes are left
// to the views, so both give the modifier back.
public final class k81 {
    public static final Object a = sj0.a;

    public static Object b(sj0 modifier, float height) {
        return modifier;
    }
}

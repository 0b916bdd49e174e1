package unnamed;

// Stand-in for foundation-layout's Modifier.fillMaxWidth() under another name.
public final class Modifiers {
    public static final Object fillWidth = k81.a;
}

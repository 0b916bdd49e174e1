package unnamed;

// Stand-in for Compose UI's Modifier.Companion under another name.
public final class UiModifierRoot extends EmptyModifier {
    public static final UiModifierRoot INSTANCE = new UiModifierRoot();
}

package unnamed;

// Stand-in for Compose UI's Modifier.Companion, the empty modifier.
public class EmptyModifier implements UiModifier {
    public static final EmptyModifier INSTANCE = new EmptyModifier();
}

package unnamed;

// Stand-in for Compose UI's Modifier under its obfuscated name.
public interface vj0 extends UiModifier {
}

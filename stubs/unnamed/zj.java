package unnamed;

// Stand-in for Compose's ComposableLambda under its obfuscated name.
public interface zj extends ComposableContent {
}

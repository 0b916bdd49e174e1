package unnamed;

// Stand-in for Compose's CompositionLocalMap under its obfuscated name.
public class lt0 extends LocalMap {
}

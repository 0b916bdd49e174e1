package unnamed;

// Stand-in for Compose runtime's CompositionLocalMap under another name
// (library internals; no job runs through it).
public class TextSpec extends LocalMap {
}

package unnamed;

// Stand-in for Compose UI's TextStyle under another name
// (library internals; no job runs through it).
public class TextStyleSpec extends FontStyleSpec {
}

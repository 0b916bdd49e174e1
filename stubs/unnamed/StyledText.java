package unnamed;

// Stand-in for Compose UI's AnnotatedString (library internals; no job runs through it).
public class StyledText {
}

package unnamed;

// Stand-in for Compose UI's DialogProperties (library internals; no job runs through it).
public class ContentInsets {
}

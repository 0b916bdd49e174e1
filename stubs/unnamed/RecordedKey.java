package unnamed;

// Stand-in for Compose runtime's MovableContentState (library internals; no job runs through it).
public class RecordedKey {
}

package unnamed;

// Stand-in for Compose runtime's MovableContentStateReference
// (library internals; no job runs through it).
public class sk0 {
}

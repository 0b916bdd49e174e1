package unnamed;

// Stand-in for Compose runtime's ShouldPauseCallback (library internals; no job runs through it).
public class q71 {
}

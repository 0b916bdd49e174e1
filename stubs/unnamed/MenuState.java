package unnamed;

// Stand-in for an unidentified menu state (library internals; no job runs through it).
public class MenuState {
}

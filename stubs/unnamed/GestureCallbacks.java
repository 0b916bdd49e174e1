package unnamed;

// Stand-in for an unidentified gesture callback (library internals; no job runs through it).
public class GestureCallbacks {
}

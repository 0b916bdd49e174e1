package unnamed;

// Stand-in for an unidentified node (library internals; no job runs through it).
public class yi0 {
}

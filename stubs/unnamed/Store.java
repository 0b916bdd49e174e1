package unnamed;

// Stand-in for an unidentified store (library internals; no job runs through it).
public class Store {
}

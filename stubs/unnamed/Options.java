package unnamed;

// Stand-in for unidentified options (library internals; no job runs through it).
public class Options {
}

package unnamed;

// Stand-in for an unidentified token (library internals; no job runs through it).
public class NamedToken {
}

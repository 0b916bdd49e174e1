package unnamed;

// Stand-in for an unidentified held value (library internals; no job runs through it).
public class EntryValue {
}

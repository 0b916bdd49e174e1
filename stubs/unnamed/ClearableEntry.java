package unnamed;

// Stand-in for an unidentified clearable entry (library internals; no job runs through it).
public abstract class ClearableEntry {
    public abstract void clear();
}

package unnamed;

// Stand-in for Compose UI's LayoutDirection (library internals; no job runs through it).
public enum LayoutDir {
    Ltr, Rtl
}

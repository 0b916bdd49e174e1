package unnamed;

// Stand-in for Compose UI's OwnerScope (A is isValidOwnerScope)
// (library internals; no job runs through it).
public interface hr0 {
    boolean A();
}

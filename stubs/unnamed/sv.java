package unnamed;

// Stand-in for Compose UI's SecureFlagPolicy (library internals; no job runs through it).
public final class sv {
}

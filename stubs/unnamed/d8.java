package unnamed;

// Stand-in for Compose UI's SecureFlagPolicy.Inherit (library internals; no job runs through it).
public final class d8 {
    public static final sv a = new sv();
}

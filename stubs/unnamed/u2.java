package unnamed;

// Stand-in for an outlined data class hashCode step for a Boolean field
// (library internals; no job runs through it).
public final class u2 {
    public static int e(int hash, int factor, boolean field) {
        return (hash + Boolean.hashCode(field)) * factor;
    }
}

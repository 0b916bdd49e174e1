package unnamed;

// Stand-in for Compose UI's TextUnitType.equals-impl0 (library internals; no job runs through it).
public final class TextUnitTypes {
    public static boolean same(long a, long b) {
        return a == b;
    }
}

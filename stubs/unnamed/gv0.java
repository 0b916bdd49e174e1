package unnamed;

// Stand-in for an unidentified suspend function; it returns at once
// (library internals; no job runs through it).
public final class gv0 {
    public static void b(Object a, Object b, ResumableContinuation continuation) {
    }
}

package unnamed;

// Stand-in for kotlin.Unit under another name; the instance is tl1.a
// (library internals; no job runs through it).
public interface Unit {
    Unit INSTANCE = tl1.a;
}

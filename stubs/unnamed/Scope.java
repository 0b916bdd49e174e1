package unnamed;

// Stand-in for androidx.core's WindowInsetsCompat under another name (base is its implementation)
// (library internals; no job runs through it).
public class Scope {
    public final InsetsSnapshot base = new InsetsSnapshot();
}

package unnamed;

// Stand-in for a DrawScope.() -> Unit block (Function1)
// (library internals; no job runs through it).
public interface DrawBlock extends e20 {
}

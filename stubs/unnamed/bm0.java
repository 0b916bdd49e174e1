package unnamed;

// Stand-in for Compose runtime's ScatterSet of recompose scopes
// (library internals; no job runs through it).
public class bm0 {
}

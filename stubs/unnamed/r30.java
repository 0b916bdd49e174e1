package unnamed;

// Stand-in for Compose runtime's GlobalSnapshot (library internals; no job runs through it).
public class r30 extends t81 {
}

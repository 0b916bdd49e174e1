package unnamed;

// Stand-in for Compose UI's PointerInputScope (library internals; no job runs through it).
public interface GestureInputScope {
}

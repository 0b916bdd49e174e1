package unnamed;

// Stand-in for Compose UI's draw-scope holder (library internals; no job runs through it).
public class DrawContext {
}

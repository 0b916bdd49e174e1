package unnamed;

// Stand-in for a material3 AlertDialog restart lambda (library internals; no job runs through it).
public final class SlotRestart {
    public SlotRestart(ComposableBlock content, int changed, byte kind) {
    }
}

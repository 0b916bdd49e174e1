package unnamed;

// Stand-in for Compose's RecomposeScopeImpl, returned by endRestartGroup. The composer reruns the whole
// root content on each pass, so the restart block set here is kept but not run.
public class Events2 {
    public Object block;
    public Object restartBlock;

    public void release() {
        block = null;
        restartBlock = null;
    }
}

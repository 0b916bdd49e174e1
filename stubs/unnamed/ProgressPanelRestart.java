package unnamed;

// Stand-in for the restart lambda MiscUtils.composeProgressPanel leaves in its scope. It keeps the arguments;
// the stand-in composer runs the whole content again instead of one scope.
public final class ProgressPanelRestart {
    public final Object[] args;

    public ProgressPanelRestart(Object... args) {
        this.args = args;
    }
}

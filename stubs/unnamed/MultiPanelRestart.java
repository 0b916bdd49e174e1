package unnamed;

// Stand-in for the restart lambda MiscUtils.composeMultiPanel leaves in its scope. It keeps the arguments;
// the stand-in composer runs the whole content again instead of one scope.
public final class MultiPanelRestart {
    public final Object[] args;

    public MultiPanelRestart(Object... args) {
        this.args = args;
    }
}

package unnamed;

// Stand-in for the restart lambda MiscUtils.composeSourceSwitch leaves in its scope. It keeps the arguments;
// the stand-in composer runs the whole content again instead of one scope.
public final class SourceSwitchRestart {
    public final Object[] args;

    public SourceSwitchRestart(Object... args) {
        this.args = args;
    }
}

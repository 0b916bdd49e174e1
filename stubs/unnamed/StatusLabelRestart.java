package unnamed;

// Stand-in for the restart lambda MiscUtils.composeStatusLabel leaves in its scope. It keeps the arguments;
// the stand-in composer runs the whole content again instead of one scope.
public final class StatusLabelRestart {
    public final Object[] args;

    public StatusLabelRestart(Object... args) {
        this.args = args;
    }
}

package unnamed;

// Stand-in for the restart lambda MiscUtils.composeFramedBox leaves in its scope. It keeps the arguments;
// the stand-in composer runs the whole content again instead of one scope.
public final class FramedBoxRestart {
    public final Object[] args;

    public FramedBoxRestart(Object... args) {
        this.args = args;
    }
}

package unnamed;

// Stand-in for the restart lambda MiscUtils.composeContentSlot leaves in its scope. It keeps the arguments;
// the stand-in composer runs the whole content again instead of one scope.
public final class ContentSlotRestart {
    public final Object[] args;

    public ContentSlotRestart(Object... args) {
        this.args = args;
    }
}

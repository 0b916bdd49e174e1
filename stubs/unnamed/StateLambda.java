package unnamed;

// Stand-in for the remember lambda of a content slot: it gives the slot state's value.
public final class StateLambda extends Factory {
    public final MutableValue state;
    public final int kind;

    public StateLambda(MutableValue state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object create() {
        return state.getValue();
    }
}

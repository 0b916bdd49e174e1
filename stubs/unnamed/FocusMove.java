package unnamed;

// Stand-in for Compose UI's FocusDirection (library internals; no job runs through it).
public final class FocusMove {
    public final int value;

    public FocusMove(int value) {
        this.value = value;
    }
}

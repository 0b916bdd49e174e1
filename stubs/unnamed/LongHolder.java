package unnamed;

// Stand-in for a merged class: a boxed Color and kotlin's Ref.LongRef
// (library internals; no job runs through it).
public final class LongHolder {
    public long value;

    public LongHolder() {
    }

    public LongHolder(long value) {
        this.value = value;
    }
}

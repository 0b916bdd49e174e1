package unnamed;

// Stand-in for kotlin's SequenceBuilderIterator (library internals; no job runs through it).
public final class SequenceIterator {
    public Object nextStep;
}

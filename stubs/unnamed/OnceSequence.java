package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

// Stand-in for kotlin's constrainOnce() sequence.
public final class OnceSequence implements Sequence<String> {
    public final Sequence<String> delegate;

    /**
     * Takes only String sequences, where kotlin's constrainOnce is generic.
     */
    public OnceSequence(Sequence<String> source) {
        this.delegate = SequencesKt.constrainOnce(source);
    }

    @Override
    public Iterator<String> iterator() {
        return delegate.iterator();
    }
}

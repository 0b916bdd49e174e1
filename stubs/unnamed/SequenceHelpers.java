package unnamed;

import java.util.List;

// Stand-in for kotlin's Sequence.toList().
public final class SequenceHelpers {
    /**
     * Accepts only LazySequence, unlike kotlin's generic toList.
     */
    public static List toList(LazySequence sequence) {
        return kotlin.sequences.SequencesKt.toList(sequence);
    }
}

/*
 * Carries the guard's pause result as a pair: a first component and the set of paused hashes. The
 * static copy builds a new pair, taking each component either from an existing value or from the
 * arguments.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

// The value of MeteredGuard.pauses: the hashes the guard paused. No file reads the first component.
public final class MeteredPauses {
    public final Object first;
    public final Set pausedHashes;

    public MeteredPauses(Object first, Set pausedHashes) {
        this.first = first;
        this.pausedHashes = pausedHashes;
    }

    // The data class's copy with its default-argument mask: a set bit keeps that component of value.
    public static MeteredPauses copy(MeteredPauses value, Object first, LinkedHashSet pausedHashes, int mask) {
        // Bit 1 picks first and bit 2 picks pausedHashes. For example, mask 2 keeps
        // value.pausedHashes but takes the given first, and mask 3 returns a pair equal to value.
        return new MeteredPauses((mask & 1) != 0 ? value.first : first, (mask & 2) != 0 ? value.pausedHashes : pausedHashes);
    }
}

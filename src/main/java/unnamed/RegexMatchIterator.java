/*
 * In mode 0, splits a text into IntSpan pieces lying between successive matches of a search
 * function, ending with the tail after the last match. findNext computes each piece lazily.
 * matchState is -1 when no search has run yet, 1 when a span is waiting in current, and 0 when the
 * iterator is exhausted. hasNext and next both trigger findNext, and next resets the state after
 * handing out a span. The other constructor only fills the fields for mode 1, and removal is
 * unsupported.
 */
package unnamed;

import java.util.Iterator;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;

public final class RegexMatchIterator implements Iterator, ReadOnlyMarker {
    public final byte mode;
    public final Object input;
    public int matchState;
    /**
     * Start of the next span, which is the end of the previous match.
     */
    public int end;
    public int nextSearchIndex;
    public Object current;

    public RegexMatchIterator(GroupTable table, int state, GroupSource source, ActivityGuard guard) {
        this.mode = 1;
        this.current = table;
        this.matchState = state;
        this.input = guard;
        this.end = table.version;
    }

    public RegexMatchIterator(hr sequence) {
        this.mode = 0;
        this.input = sequence;
        this.matchState = -1;
        // The span start and the search position begin at the same clamped index.
        this.nextSearchIndex = this.end = RangeMath.clamp(0, 0, ((String) sequence.b).length());
    }

    /**
     * Example: for text a,b with a match at 1 of length 1, the first call yields
     * RangeMath.rangeUntil(0, 1) and sets end to 2. The next call finds no match and yields
     * IntSpan(2, 2, 1). A third call sees a negative index and sets the state to 0.
     */
    public final void findNext() {
        hr sequence = (hr) this.input;
        String str = (String) sequence.b;
        int searchIndex = this.nextSearchIndex;
        // A negative index marks that the tail has already been produced.
        if (searchIndex < 0) {
            this.matchState = 0;
            this.current = null;
            return;
        }
        // Reached after an empty match at the last position, whose one-step advance passes the
        // text length.
        if (searchIndex > str.length()) {
            this.current = new IntSpan(this.end, str.length() - 1, 1);
            this.nextSearchIndex = -1;
        } else {
            // The sequence's c field is called with the text and a start index, and must return
            // the next match as a (start, length) pair, or null when there is none.
            Pair match = (Pair) ((Function2) sequence.c).invoke(str, Integer.valueOf(this.nextSearchIndex));
            if (match == null) {
                this.current = new IntSpan(this.end, str.length() - 1, 1);
                this.nextSearchIndex = -1;
            } else {
                int matchStart = ((Number) match.getFirst()).intValue();
                int matchLength = ((Number) match.getSecond()).intValue();
                this.current = RangeMath.rangeUntil(this.end, matchStart);
                this.end = matchStart + matchLength;
                // an empty match advances by one so the search makes progress
                this.nextSearchIndex = this.end + (matchLength == 0 ? 1 : 0);
            }
        }
        this.matchState = 1;
    }

    @Override
    public final boolean hasNext() {
        switch (this.mode) {
            case 0:
                if (this.matchState == -1) {
                    findNext();
                }
                break;
            default:
                throw null;
        }
        return this.matchState == 1;
    }

    @Override
    public final Object next() {
        IntSpan span;
        byte b = this.mode;
        span = null;
        switch (b) {
            case 0:
                if (this.matchState == -1) {
                    findNext();
                }
                switch (this.matchState) {
                    case 0:
                        Throwing.noSuchElement();
                        break;
                    default:
                        span = (IntSpan) this.current;
                        // Throws NullPointerException if current is null.
                        span.getClass();
                        this.current = null;
                        this.matchState = -1;
                        break;
                }
                break;
            default:
                throw null;
        }
        return span;
    }

    @Override
    public final void remove() {
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}

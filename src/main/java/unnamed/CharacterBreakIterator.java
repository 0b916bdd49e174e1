/*
 * Answers character-boundary queries through the platform character BreakIterator, which is bound
 * once in the constructor to a String copy of the sequence, so later edits to that sequence are
 * not seen.
 */
package unnamed;

import java.text.BreakIterator;

public final class CharacterBreakIterator extends BoundaryFinder {
    public final BreakIterator iterator;

    public CharacterBreakIterator(CharSequence string) {
        BreakIterator async = BreakIterator.getCharacterInstance();
        async.setText(string.toString());
        iterator = async;
    }

    @Override
    public final int following(int offset) {
        return iterator.following(offset);
    }

    @Override
    public final int preceding(int offset) {
        return iterator.preceding(offset);
    }
}

/*
 * Gives the splitter iterator its separator positions from a character matcher, so each single
 * matching character ends a piece.
 */
package unnamed;

import com.google.common.base.CharMatcher;
import com.google.common.base.Preconditions;
import com.google.common.base.Splitter;

public final class CharMatcherSplittingIterator extends SplittingIterator {

    public final CharMatcherSplitStrategy h;

    public CharMatcherSplittingIterator(CharMatcherSplitStrategy strategy, Splitter splitter, CharSequence sequence) {
        super(splitter, sequence);
        this.h = strategy;
    }

    @Override
    public final int d(int i) {
        // A separator is always one character long, so the next piece starts just past it.
        return i + 1;
    }

    // Index of the next matching character from i on, or -1 when there is none.
    @Override
    public final int e(int i) {
        CharMatcher matcher = this.h.a;
        CharSequence chars = this.c;
        int length = chars.length();
        // Throws when i is negative or past the length; i equal to the length is allowed and
        // yields -1.
        Preconditions.checkPositionIndex(i, length, "index");
        while (i < length) {
            if (matcher.matches(chars.charAt(i))) {
                return i;
            }
            i++;
        }
        return -1;
    }
}

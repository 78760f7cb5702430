package unnamed;

import com.google.common.base.Splitter;

/**
 * Guava's Splitter.SplittingIterator (private in Guava), as CharMatcherSplittingIterator extends
 * it: the sequence split, and where a separator starts (e) and ends (d).
 */
public abstract class SplittingIterator {
    public final CharSequence c;

    public SplittingIterator(Splitter splitter, CharSequence sequence) {
        this.c = sequence;
    }

    public abstract int d(int separatorPosition);

    public abstract int e(int start);
}

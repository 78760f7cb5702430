package unnamed;

import com.google.common.base.CharMatcher;

/**
 * Guava's Splitter.on(CharMatcher) strategy (private in Guava), as CharMatcherSplittingIterator
 * reads it: its separator matcher.
 */
public final class CharMatcherSplitStrategy {
    public final CharMatcher a;

    public CharMatcherSplitStrategy(CharMatcher separatorMatcher) {
        this.a = separatorMatcher;
    }
}

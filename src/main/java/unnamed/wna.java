package unnamed;

import com.google.common.base.CharMatcher;

/** Guava's Splitter.on(CharMatcher) strategy (private in Guava), as mna reads it: its separator matcher. */
public final class wna {
    public final CharMatcher a;

    public wna(CharMatcher separatorMatcher) {
        this.a = separatorMatcher;
    }
}

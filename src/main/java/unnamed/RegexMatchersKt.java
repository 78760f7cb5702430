/*
 * Adapts java.util.regex results to Kotlin types. The access$ methods forward unchanged to the
 * helpers. The helpers find the next match and turn match or group bounds into half-open
 * IntRanges.
 */
package unnamed;

import java.util.regex.MatchResult;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import java.util.regex.Matcher;

public final class RegexMatchersKt {

	public static final kotlin.text.MatchResult access$findNextMatch(Matcher matcher, int index, CharSequence input) {
		return findNextMatch(matcher, index, input);
	}

	public static final IntRange access$matchRangeOf(MatchResult result) {
		return matchRangeOf(result);
	}

	public static final IntRange access$groupRangeOf(MatchResult result, int groupIndex) {
		return groupRangeOf(result, groupIndex);
	}

	public static final kotlin.text.MatchResult findNextMatch(Matcher $this$findNextMatch, int index, CharSequence input) {
		// find(index) resets the matcher and searches from index; no match yields null.
		return !$this$findNextMatch.find(index) ? (kotlin.text.MatchResult)null : (kotlin.text.MatchResult)(new MatcherMatchResult($this$findNextMatch, input));
	}

	public static final IntRange matchRangeOf(MatchResult $this$matchRangeOf) {
		// until excludes the end: start 3 and end 7 give 3..6, and an empty match gives an empty
		// range.
		return RangesKt.until($this$matchRangeOf.start(), $this$matchRangeOf.end());
	}

	public static final IntRange groupRangeOf(MatchResult $this$groupRangeOf, int groupIndex) {
		// A group that did not take part reports -1 for both bounds, so until(-1, -1) gives an
		// empty range.
		return RangesKt.until($this$groupRangeOf.start(groupIndex), $this$groupRangeOf.end(groupIndex));
	}
}

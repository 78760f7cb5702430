package unnamed

import java.util.regex.Matcher
import kotlin.ranges.IntRange

/**
 * A match RegexMatchersKt.findNextMatch found: the matcher's current match in input, its groups
 * (null for one that took no part), and the next match after it.
 */
internal class MatcherMatchResult(private val matcher: Matcher, private val input: CharSequence) : MatchResult {
    override val range: IntRange get() = RegexMatchersKt.matchRangeOf(matcher)

    override val value: String get() = matcher.group()

    override val groupValues: List<String> = object : AbstractList<String>() {
        override val size: Int get() = matcher.groupCount() + 1
        override fun get(index: Int): String = matcher.group(index) ?: ""
    }

    override val groups: MatchGroupCollection = object : AbstractCollection<MatchGroup?>(), MatchGroupCollection {
        override val size: Int get() = matcher.groupCount() + 1
        override fun iterator(): Iterator<MatchGroup?> = (0 until size).map { get(it) }.iterator()
        override fun get(index: Int): MatchGroup? =
            if (matcher.start(index) < 0) null else MatchGroup(matcher.group(index), RegexMatchersKt.groupRangeOf(matcher, index))
    }

    override fun next(): MatchResult? {
        // An empty match moves one character on, so the search can't stand still.
        val nextIndex = matcher.end() + if (matcher.end() == matcher.start()) 1 else 0
        return if (nextIndex <= input.length) RegexMatchersKt.findNextMatch(matcher.pattern().matcher(input), nextIndex, input) else null
    }
}

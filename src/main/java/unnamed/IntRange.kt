package unnamed

public class IntRange(start: Int, endInclusive: Int) : IntProgression(start, endInclusive, 1), ClosedRange<Int> {

    /**
     * The minimum value of the range.
     */
    override val start: Int get() = first

    /**
     * The maximum value of the range (inclusive).
     *
     * Even for an empty range, [endInclusive] may hold a defined number,
     * and is not necessarily `start - 1`.
     */
    override val endInclusive: Int get() = last

    /**
     * Checks if the range is empty.
     *
     * The range is empty if its start value is greater than the end value.
     */
    public override fun isEmpty(): Boolean = first > last

    /**
     * All empty ranges are equal whatever their bounds, e.g. 5..2 == 1..0.
     */
    public override fun equals(other: Any?): Boolean =
        other is IntRange && (isEmpty() && other.isEmpty() ||
                first == other.first && last == other.last)
    /**
     * Every empty range hashes to -1, consistent with equals. For 2..5 the hash is 31*2+5 = 67.
     */
    public override fun hashCode(): Int =
        if (isEmpty()) -1 else (31 * first + last)
    public override fun toString(): String = "$first..$last"

    public companion object {
        /** An empty range of values of type Int. */
        public val EMPTY: IntRange = IntRange(1, 0)
    }
}

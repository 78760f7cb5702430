/*
 * An inclusive range of longs with step 1, built on LongProgression. Equality and hashing treat
 * all empty ranges as one value.
 */
package unnamed

internal class LongRange(start: Long, endInclusive: Long) : LongProgression(start, endInclusive, 1L),
    ClosedRange<Long> {

    override val start: Long
        get() = this.first

    override val endInclusive: Long
        get() = this.last

    override fun equals(other: Any?): Boolean {
        if (other is LongRange) {
            // Two ranges are equal when both are empty, e.g. 5..3 equals 1..0, or when their first
            // and last values match.
            if (!isEmpty() || !other.isEmpty()) {
                if (this.first != other.first || this.last != other.last) {
                    return false
                }
            }
            return true
        }
        return false
    }

    override fun hashCode(): Int {
        // Every empty range hashes to -1, matching equals. Otherwise the high and low 32 bits of
        // each end are folded together.
        return if (isEmpty()) {
            -1
        } else {
            (31 * (first xor (first ushr 32)) + (last xor (last ushr 32))).toInt()
        }
    }

    override fun isEmpty(): Boolean {
        return this.first > this.last
    }

    override fun toString(): String {
        return "$first..$last"
    }

    companion object {
        val EMPTY: LongRange = LongRange(1, 0)
    }
}

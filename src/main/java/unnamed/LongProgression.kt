package unnamed

/**
 * A progression of Longs from first to last by step, as LongRange extends it (Kotlin's own
 * constructor is internal to its standard library).
 */
internal open class LongProgression(start: Long, endInclusive: Long, val step: Long) : Iterable<Long> {
    val first: Long = start

    // The last value actually reached when stepping from start towards endInclusive.
    val last: Long = getProgressionLastElement(start, endInclusive, step)

    init {
        if (step == 0L) throw IllegalArgumentException("Step must be non-zero.")
        if (step == Long.MIN_VALUE) {
            throw IllegalArgumentException("Step must be greater than Long.MIN_VALUE to avoid overflow on negation.")
        }
    }

    override fun iterator(): LongIterator = LongProgressionIterator(first, last, step)

    open fun isEmpty(): Boolean = if (step > 0) first > last else first < last
}

/** Steps from first to last by step. */
internal class LongProgressionIterator(first: Long, last: Long, private val step: Long) : LongIterator() {
    private val finalElement = last
    private var hasNext: Boolean = if (step > 0) first <= last else first >= last
    private var next = if (hasNext) first else finalElement

    override fun hasNext(): Boolean = hasNext

    override fun nextLong(): Long {
        val value = next
        if (value == finalElement) {
            if (!hasNext) throw NoSuchElementException()
            hasNext = false
        } else {
            next += step
        }
        return value
    }
}

/** The last element a progression from start towards end by step reaches. */
internal fun getProgressionLastElement(start: Long, end: Long, step: Long): Long = when {
    step > 0 -> if (start >= end) end else end - Math.floorMod(Math.floorMod(end, step) - Math.floorMod(start, step), step)
    step < 0 -> if (start <= end) end else end + Math.floorMod(Math.floorMod(start, -step) - Math.floorMod(end, -step), -step)
    else -> throw IllegalArgumentException("Step is zero.")
}

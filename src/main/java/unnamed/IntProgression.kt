/*
 * An iterable arithmetic progression of Ints. The constructor validates the step and stores first,
 * last and step, and iteration, emptiness, equality and text all read only those three fields.
 */
package unnamed

open class IntProgression(start: Int, endInclusive: Int, step: Int) : Iterable<Int> {

    val first: Int
    val last: Int
    val step: Int

    companion object {
        fun create(rangeStart: Int, rangeEnd: Int, step: Int): IntProgression = IntProgression(
            rangeStart,
            rangeEnd,
            step
        )
    }

    init {
        // A zero step would never advance. Int.MIN_VALUE has no positive counterpart, so -step in
        // toString would overflow back to itself.
        if (step == 0) {
            throw IllegalArgumentException("Step must be non-zero.")
        }

        if (step == Int.MIN_VALUE) {
            throw IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.")
        }

        this.first = start
        // The last value actually reached when stepping from start towards endInclusive.
        this.last = getProgressionLastElement(start, endInclusive, step)
        this.step = step
    }

    override fun iterator(): IntIterator = IntProgressionIterator(
        this.first,
        this.last,
        this.step
    )

    /**
     * First 5, last 3, step 2 is empty, and so is first 3, last 5, step -1.
     */
    open fun isEmpty(): Boolean = if (this.step > 0) this.first > this.last else this.first < this.last

    /**
     * All empty progressions are equal whatever their fields, and hashCode returns -1 for every
     * empty one to stay consistent with that.
     */
    override fun equals(other: Any?): Boolean =
        other is IntProgression && (this.isEmpty() && other.isEmpty() || this.first == other.first && this.last == other.last && this.step == other.step)

    override fun hashCode(): Int =
        if (isEmpty()) -1 else (31 * (31 * this.first + this.last) + this.step)

    override fun toString(): String = if (this.step > 0) StringBuilder().apply {
        append(
            this@IntProgression.first
        )
        append("..")
        append(
            this@IntProgression.last
        )
        append(" step ")
        append(
            this@IntProgression.step
        )
    }.toString() else StringBuilder().apply {
        append(
            this@IntProgression.first
        )
        append(" downTo ")
        append(
            this@IntProgression.last
        )
        append(" step ")
        // A descending progression prints its step as positive: first 10, last 0, step -2 gives
        // "10 downTo 0 step 2".
        append(-this@IntProgression.step)
    }.toString()
}

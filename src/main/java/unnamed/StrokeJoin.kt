package unnamed

/**
 * Only 0, 1 and 2 can exist, because the constructor is private.
 */
@JvmInline
value class StrokeJoin private constructor(val value: Int) {
    companion object {
        val miter: StrokeJoin get() = MITER
        val round: StrokeJoin get() = ROUND
        val bevel: StrokeJoin get() = BEVEL

        /** Corner joint style is a miter. */
        private val MITER: StrokeJoin = StrokeJoin(0)

        /** Corner joint style is a round. */
        private val ROUND: StrokeJoin = StrokeJoin(1)

        /** Corner joint style is a bevel. */
        private val BEVEL: StrokeJoin = StrokeJoin(2)
    }

    /**
     * Any other value prints "Unknown".
     */
    override fun toString(): String = when (value) {
        MITER.value -> "Miter"
        ROUND.value -> "Round"
        BEVEL.value -> "Bevel"
        else -> "Unknown"
    }
}

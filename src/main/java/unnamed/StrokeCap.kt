/*
 * Wraps an Int in an inline value class with named constants 0, 1 and 2. toString names these and
 * prints Unknown for any other value.
 */
package unnamed

@JvmInline
value class StrokeCap internal constructor(@Suppress("UNUSED_PARAMETER") private val value: Int) {

    companion object {
        val Butt = StrokeCap(0)

        val Round = StrokeCap(1)

        val Square = StrokeCap(2)
    }

    override fun toString(): String = when (this) {
        Butt -> "Butt"
        Round -> "Round"
        Square -> "Square"
        else -> "Unknown"
    }
}

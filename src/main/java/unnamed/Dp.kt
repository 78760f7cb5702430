/*
 * A Float-backed dp size ordered by Float.compareTo, which ranks NaN above Infinity; NaN prints as
 * Dp.Unspecified.
 */
package unnamed

@JvmInline
value class Dp(
    val value: Float
): Comparable<Dp> {

    override fun compareTo(other: Dp): Int =
        value.compareTo(other.value)

    override fun toString(): String =
        if (value.isNaN()) "Dp.Unspecified" else "${value}.dp"

    companion object {
        val Zero = Dp(0f)
        val Infinity = Dp(Float.POSITIVE_INFINITY)
        val NaN = Dp(Float.NaN)
    }
}

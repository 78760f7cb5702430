package unnamed

import androidx.compose.ui.unit.Dp

/**
 * A Size object that represents the bounds of a rectangular object in 2 dimensional dp space.
 */
@JvmInline
value class DpSize(
    @Suppress("InlineClassUnderlyingValue")
    @PublishedApi
    internal val packedValue: Long
) {
    /**
     * The width of this [DpSize], in [Dp]
     */
    val width: Dp
        get() {
            // Reading width or height of Unspecified throws IllegalStateException. The width is
            // the float stored in the upper 32 bits.
            check(this != Unspecified) { "DpSize is unspecified" }
            return Dp(Float.fromBits((packedValue shr 32).toInt()))
        }

    /**
     * The height of this [DpSize], in [Dp]
     */
    val height: Dp
        get() {
            check(this != Unspecified) { "DpSize is unspecified" }
            // The height is the float stored in the lower 32 bits of packedValue.
            return Dp(Float.fromBits((packedValue and 0xffffffffL).toInt()))
        }

    /**
     * Returns a [String] that represents this [DpSize] in human readable form, using [Dp]
     * to describe the dimensions. A [DpSize.Unspecified] is "DpSize.Unspecified".
     */
    override fun toString() = when (this) {
        // Unspecified is checked first, because reaching width or height for it would throw.
        Unspecified -> "DpSize.Unspecified"
        else -> "$width x $height"
    }

    companion object {
        /**
         * An empty [DpSize], with zero width and zero height.
         */
        val Zero = DpSize(Dp(0f), Dp(0f))

        /**
         * A [DpSize] with unspecified [width] and [height]
         */
        val Unspecified = DpSize(Dp.Unspecified, Dp.Unspecified)
    }
}

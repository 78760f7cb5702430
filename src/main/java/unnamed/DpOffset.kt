package unnamed

import androidx.compose.ui.unit.Dp

/**
 * A two-dimensional Dp offset in a 2D space.
 */
@JvmInline
value class DpOffset(val packedValue: Long) {
    /**
     * The horizontal aspect of the DpOffset
     */
    val x: Dp
        get() = check(packedValue != Unspecified.packedValue) {
            "DpOffset is unspecified"
        }.run { Dp(Float.fromBits((packedValue shr 32).toInt())) }

    /**
     * The vertical aspect of the DpOffset
     */
    val y: Dp
        get() = check(packedValue != Unspecified.packedValue) {
            "DpOffset is unspecified"
        }.run { Dp(Float.fromBits((packedValue and 0xFFFFFFFFL).toInt())) }

    /**
     * Unspecified is matched first, because reading x or y on it fails the check.
     */
    override fun toString(): String =
        if (packedValue != Unspecified.packedValue) "($x, $y)" else "DpOffset.Unspecified"

    /**
     * In the packed Long, x's float bits sit in the upper 32 bits and y's in the lower 32.
     */
    companion object {
        /** The zero DpOffset */
        val Zero = DpOffset(Dp(0f), Dp(0f))

        /** A value of [DpOffset] that represents an unspecified value*/
        val Unspecified = DpOffset(Dp.Unspecified, Dp.Unspecified)
    }
}

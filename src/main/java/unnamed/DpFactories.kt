package unnamed

import androidx.compose.ui.unit.Dp

/** A [DpOffset] of [x] and [y]: x's float bits in the upper 32 bits, y's in the lower. */
fun DpOffset(x: Dp, y: Dp): DpOffset = DpOffset(packFloats(x.value, y.value))

/** A [DpSize] of [width] and [height], packed as [DpOffset] is. */
fun DpSize(width: Dp, height: Dp): DpSize = DpSize(packFloats(width.value, height.value))

private fun packFloats(first: Float, second: Float): Long =
    (first.toRawBits().toLong() shl 32) or (second.toRawBits().toLong() and 0xFFFFFFFFL)

package unnamed

import androidx.compose.ui.unit.Density

/**
 * A corner size of [percent] percent of the shape's smaller side (the shape's size packed as
 * Compose's Size packs it: width's float bits in the upper 32 bits, height's in the lower).
 */
class PercentCornerSize(private val percent: Int) : ValueCalculator {
    override fun computeValue(value: Long, density: Density): Float {
        val width = Float.fromBits((value ushr 32).toInt())
        val height = Float.fromBits(value.toInt())
        return minOf(width, height) * (percent / 100f)
    }

    override fun toString(): String = "CornerSize(size = $percent%)"
}

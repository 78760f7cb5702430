/*
 * Describes a fixed corner size in Dp. computeValue turns it into pixels with the given density
 * and ignores packedValue. Equality and hashing depend only on the Dp.
 */
package unnamed

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

class CornerSize(val size: Dp) : ValueCalculator {
    override fun computeValue(packedValue: Long, density: Density): Float {
        return with(density) { size.toPx() }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CornerSize) return false

        if (size != other.size) return false

        return true
    }

    override fun hashCode(): Int {
        return size.hashCode()
    }

    override fun toString(): String {
        // Dp.value is a Float, so 4.dp prints as "CornerSize(size = 4.0.dp)".
        return "CornerSize(size = ${size.value}.dp)"
    }
}

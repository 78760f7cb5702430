/*
 * Swipe threshold placed a fixed Dp distance from the start anchor toward the target anchor,
 * compared by offset.
 */
package unnamed

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import kotlin.math.sign
import androidx.compose.material.ThresholdConfig
import androidx.compose.material.ExperimentalMaterialApi

@OptIn(ExperimentalMaterialApi::class)
class FixedThreshold(
    val offset: Dp,
) : ThresholdConfig {
    /**
     * At density 2, offset 10.dp from 100 to 0 gives 80; equal anchors give from, since sign is
     * zero.
     */
    override fun Density.computeThreshold(from: Float, to: Float): Float =
        from + offset.toPx() * sign(to - from)

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is FixedThreshold -> false
        else -> offset == other.offset
    }

    override fun hashCode(): Int = offset.hashCode()

    override fun toString(): String = "FixedThreshold(offset=$offset)"
}

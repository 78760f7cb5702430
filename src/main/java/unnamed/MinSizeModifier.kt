/*
 * Makes content at least a given size: it measures the child with the incoming constraints, raises
 * each dimension to the packed minimum, and centers the child in the resulting box.
 */
package unnamed

import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.DpSize
import kotlin.math.max
import kotlin.math.roundToInt

class MinSizeModifier(private val packedSize: DpSize) : LayoutModifier {
  override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints) =
      measurable.measure(constraints).run {
        // Example: a 30px child with a 48px minimum gets width 48, while a 60px child keeps 60.
        val width = max(this.width, packedSize.width.roundToPx())
        val height = max(this.height, packedSize.height.roundToPx())
        // Centers the content inside the enlarged bounds
        layout(width, height) {
          // Offsets round half-pixels up: a 48px box holding a 31px child gives 8.5, placed at 9.
          this@run.placeRelative(
              ((width - this@run.width) / 2f).roundToInt(),
              ((height - this@run.height) / 2f).roundToInt()
          )
        }
      }

  /**
   * Equality and the hash depend only on packedSize.
   */
  override fun equals(other: Any?): Boolean {
    val otherElement = other as? MinSizeModifier ?: return false
    return packedSize == otherElement.packedSize
  }

  override fun hashCode(): Int {
    return packedSize.hashCode()
  }
}

/*
 * Paints with one color. applyTo puts the brush color on the paint, scaled by the requested alpha,
 * and removes any shader. The size argument is not used. Equality and hashing depend only on the
 * color.
 */
package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint

class SolidColorBrush(
        val color: Color
) : Brush() {

    override fun applyTo(size: Size, paint: Paint, alpha: kotlin.Float) {
        // Opacity goes into the color instead of the paint alpha. A color alpha of 0.8 with alpha
        // 0.5 gives 0.4.
        paint.alpha = 1f

        val color = if (alpha != 1f) {
            this.color.copy(alpha = this.color.alpha * alpha)
        } else {
            this.color
        }

        paint.color = color

        // This clears a shader left by another brush so the solid color is drawn.
        if (paint.shader != null) {
            paint.shader = null
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SolidColorBrush) return false
        if (color != other.color) return false
        return true
    }

    override fun hashCode(): Int {
        return color.hashCode()
    }

    override fun toString(): String {
        return "SolidColor(value=$color)"
    }
}

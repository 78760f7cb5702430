package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.LinearGradientShader
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.TileMode

/**
 * The brush [Brush.createLinearGradient] builds: [colors] at [stops] along the line from [start]
 * to [end]; an infinite coordinate stands for the drawn size's edge.
 */
class LinearGradient(
    private val colors: List<Color>,
    private val stops: List<Float>?,
    private val start: Offset,
    private val end: Offset,
    private val tileMode: TileMode
) : Brush() {
    override fun applyTo(size: Size, p: Paint, alpha: Float) {
        fun edge(value: Float, max: Float) = if (value == Float.POSITIVE_INFINITY) max else value
        p.shader = LinearGradientShader(
            Offset(edge(start.x, size.width), edge(start.y, size.height)),
            Offset(edge(end.x, size.width), edge(end.y, size.height)),
            colors, stops, tileMode
        )
        p.alpha = alpha
    }
}

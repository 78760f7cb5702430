package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Point
import android.util.TypedValue

/** [value] density-independent pixels in pixels. */
fun Context.dp(value: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)

/**
 * A corner marker at [corner]: one arm along the x axis to [x], one along the y axis to [y], each
 * [width] thick.
 */
fun Canvas.drawCorner(corner: Point, x: Float, y: Float, width: Float, paint: Paint) {
    val stroke = paint.strokeWidth
    paint.strokeWidth = width
    drawLine(corner.x.toFloat(), corner.y.toFloat(), x, corner.y.toFloat(), paint)
    drawLine(corner.x.toFloat(), corner.y.toFloat(), corner.x.toFloat(), y, paint)
    paint.strokeWidth = stroke
}

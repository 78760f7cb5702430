package unnamed

import android.graphics.Path
import android.graphics.RectF

/**
 * A platform path, as Outline2 draws a round rectangle's outline into it.
 */
class Path2 {
    val internalPath = Path()

    /** Adds the round rectangle, each corner with its own x and y radius. */
    fun addRoundRect(roundRect: RoundRect) {
        val radii = floatArrayOf(
            roundRect.topLeft.x, roundRect.topLeft.y, roundRect.topRight.x, roundRect.topRight.y,
            roundRect.bottomRight.x, roundRect.bottomRight.y, roundRect.bottomLeft.x, roundRect.bottomLeft.y
        )
        internalPath.addRoundRect(
            RectF(roundRect.left, roundRect.top, roundRect.right, roundRect.bottom), radii, Path.Direction.CCW
        )
    }
}

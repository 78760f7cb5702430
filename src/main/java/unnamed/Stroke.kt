/*
 * Holds the settings for drawing a stroked outline: width, miter limit, cap, join and an optional
 * path effect. Equality covers all five values.
 */
package unnamed

import androidx.compose.ui.graphics.PathEffect

public class Stroke(val width: Float = 0f,
                    val miter: Float = 4f,
                    val cap: StrokeCap = StrokeCap.Butt,
                    val join: StrokeJoin = StrokeJoin.miter,
                    val pathEffect: PathEffect? = null) : AbstractBase4() {

    companion object {
        /**
         * Default stroke cap is Butt stroke cap
         */
        val DEFAULT_CAP: StrokeCap = StrokeCap.Butt

        /**
         * Default stroke join is Miter stroke join
         */
        private val DEFAULT_JOIN: StrokeJoin = StrokeJoin.miter
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Stroke) return false

        // Floats are compared with !=, so a NaN width or miter makes two distinct instances
        // unequal.
        if (width != other.width) return false
        if (miter != other.miter) return false
        if (cap != other.cap) return false
        if (join != other.join) return false
        if (pathEffect != other.pathEffect) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the same five fields as equals with the multiply-by-31 scheme, counting a null
        // path effect as 0, so equal strokes hash alike.
        var result = width.hashCode()
        result = 31 * result + miter.hashCode()
        result = 31 * result + cap.hashCode()
        result = 31 * result + join.hashCode()
        result = 31 * result + (pathEffect?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Stroke(width=$width, miter=$miter, cap=$cap, join=$join, pathEffect=$pathEffect)"
    }

}

package unnamed

import androidx.compose.ui.geometry.CornerRadius

/**
 * Defines a rectangle with rounded edges as well as some metrics to describe the effect.
 *
 * A round-rectangle's anatomy is similar to a plain rectangle, but includes an extra
 * [CornerRadius] for each corner. See [topLeft], [topRight], [bottomRight] and [bottomLeft].
 */
class RoundRect(
    /**
     * Minimum x coordinate for the rectangle.
     */
    val left: Float,

    /**
     * Minimum y coordinate for the rectangle.
     */
    val top: Float,

    /**
     * Maximum x coordinate for the rectangle.
     */
    val right: Float,

    /**
     * Maximum y coordinate for the rectangle.
     */
    val bottom: Float,

    /**
     * The [CornerRadius] for the top left corner.
     */
    val topLeft: CornerRadius,

    /**
     * The [CornerRadius] for the top right corner.
     */
    val topRight: CornerRadius,

    /**
     * The [CornerRadius] for the bottom right corner.
     */
    val bottomRight: CornerRadius,

    /**
     * The [CornerRadius] for the bottom left corner.
     */
    val bottomLeft: CornerRadius
) {
    /**
     * The height of this round rect
     */
    val height: Float get() = bottom - top

    /**
     * The width of this round rect
     */
    val width: Float get() = right - left

    /**
     * All four corners share the same zero radius.
     */
    companion object {
        /**
         * A rounded rectangle with all values set to zero
         */
        val Zero = RoundRect(0.0f, 0.0f, 0.0f, 0.0f, CornerRadius.Zero)
    }

    override fun toString(): String {
        val s = "${left.toStringAsFixed(1)}, ${top.toStringAsFixed(1)}, " +
                "${right.toStringAsFixed(1)}, ${bottom.toStringAsFixed(1)}"
        // When all four corners are equal, the radius is printed once, and as a single value when
        // its x and y match.
        return if (topLeft == topRight &&
            topRight == bottomRight &&
            bottomRight == bottomLeft
        ) {
            if (topLeft.x == topLeft.y) {
                "RoundRect(rect=$s, radius=${topLeft.x.toStringAsFixed(1)})"
            } else {
                "RoundRect(rect=$s, x=${topLeft.x.toStringAsFixed(1)}, " +
                        "y=${topLeft.y.toStringAsFixed(1)})"
            }
        } else {
            "RoundRect(rect=$s, topLeft=$topLeft, " +
                    "topRight=$topRight, " +
                    "bottomRight=$bottomRight, " +
                    "bottomLeft=$bottomLeft)"
        }
    }

    /**
     * Compares all eight fields; keep this in step with hashCode so equal round rects always hash
     * alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is RoundRect) return false

        if (left != other.left) return false
        if (top != other.top) return false
        if (right != other.right) return false
        if (bottom != other.bottom) return false
        if (topLeft != other.topLeft) return false
        if (topRight != other.topRight) return false
        if (bottomRight != other.bottomRight) return false
        if (bottomLeft != other.bottomLeft) return false

        return true
    }

    /**
     * Combines the same eight fields as equals, in the same order, using the usual 31 multiplier.
     */
    override fun hashCode(): Int {
        var result = left.hashCode()
        result = 31 * result + top.hashCode()
        result = 31 * result + right.hashCode()
        result = 31 * result + bottom.hashCode()
        result = 31 * result + topLeft.hashCode()
        result = 31 * result + topRight.hashCode()
        result = 31 * result + bottomRight.hashCode()
        result = 31 * result + bottomLeft.hashCode()
        return result
    }
}

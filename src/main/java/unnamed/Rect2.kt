/*
 * Axis-aligned float rectangle defined by its four edges. Its size, center and corner points are
 * derived on each access and returned as packed Long values. It also offers intersection, overlap,
 * translation and containment tests, and each operation returns a new instance.
 */
package unnamed

import kotlin.math.max
import kotlin.math.min

data class Rect2(
    val left: Float,
    val top: Float,
    val right: Float,
    val bottom: Float
) {
    val height: Float
        get() = bottom - top

    val width: Float
        get() = right - left

    val size: Long
        get() =OffsetUtilsKt.packSize(width, height)

    /**
     * The center is left + width/2 and top + height/2; for (0, 0, 4, 2) that is (2, 1).
     */
    val center: Long
        get() = OffsetUtilsKt.packOffset((left + width / 2f), top + height / 2f)

    val bottomRight: Long
        get() = OffsetUtilsKt.packOffset(right, bottom)

    val topLeft: Long
        get() = OffsetUtilsKt.packOffset(left, top)

    /**
     * Keeps the larger near edges and the smaller far edges, with no clamping. For disjoint rects
     * the result is inverted: (0,0,2,2) with (3,0,5,2) gives left 3 and right 2, so the width is
     * -1.
     */
    fun intersect(other: Rect2): Rect2 {
        val newLeft = max(left, other.left)
        val newTop = max(top, other.top)
        val newRight = min(right, other.right)
        val newBottom = min(bottom, other.bottom)

        return Rect2(newLeft, newTop, newRight, newBottom)
    }

    /**
     * Edges that only touch don't count: right equal to other.left returns false. This matches the
     * half-open bounds that contains uses.
     */
    fun overlaps(other: Rect2): Boolean =
        if (right <= other.left || other.right <= left) {
            false
        } else if (bottom <= other.top || other.bottom <= top) {
            false
        } else true

    /**
     * translate by (dx, dy)
     */
    fun translate(dx: Float, dy: Float): Rect2 =
        Rect2(left + dx, top + dy, right + dx, bottom + dy)

    /**
     * translate by packed position
     */
    fun translateBy(offset: Long): Rect2 =
        Rect2(
            left + PackedPosition.getX(offset),
            top + PackedPosition.getY(offset),
            right + PackedPosition.getX(offset),
            bottom + PackedPosition.getY(offset))

    /**
     * return true if rect contains packed position
     */
    fun contains(position: Long): Boolean =
        PackedPosition.getX(position) >= left
            && PackedPosition.getX(position) < right
            && PackedPosition.getY(position) >= top
            && PackedPosition.getY(position) < bottom


    /**
     * Rendered as a Rect.fromLTRB(...) call that lists the edges in left, top, right, bottom
     * order.
     */
    override fun toString(): String =
        "Rect.fromLTRB(${FloatFormatter.format(left, 1)}, ${FloatFormatter.format(top, 1)}, ${FloatFormatter.format(right, 1)}, ${FloatFormatter.format(bottom, 1)})"

    companion object {
        @Suppress("NAME_SHADOWING")
        val ZERO: Rect2 = Rect2(0f, 0f, 0f, 0f)
    }
}

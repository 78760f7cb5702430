/*
 * An immutable rectangle of four int edges, built from raw coordinates or an android Rect and
 * convertible back with toRect. Width and height are derived on each read rather than stored.
 * Equality and hashing both use all four edges, so two instances with the same edges behave as one
 * key in hash-based collections.
 */
package unnamed

import android.graphics.Rect

class Bounds {

    constructor(left: Int, top: Int, right: Int, bottom: Int) {
        this.left = left
        this.top = top
        this.right = right
        this.bottom = bottom
    }

    constructor(rect: Rect) {
        left = rect.left
        top = rect.top
        right = rect.right
        bottom = rect.bottom
    }

    val left: Int
    val top: Int
    val right: Int
    val bottom: Int

    val height: Int
        get() = bottom - top

    val width: Int
        get() = right - left

    val isEmpty: Boolean
        get() = height == 0 && width == 0

    fun toRect() = Rect(left, top, right, bottom)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false
        other as Bounds
        if (left != other.left) return false
        if (top != other.top) return false
        if (right != other.right) return false
        if (bottom != other.bottom) return false
        return true
    }

    /**
     * Folds the edges in the order left, top, right, bottom with multiplier 31, using the same
     * fields equals compares.
     */
    override fun hashCode(): Int {
        var result = left
        result = 31 * result + top
        result = 31 * result + right
        result = 31 * result + bottom
        return result
    }

    override fun toString() =
            "${this::class.java.simpleName} { [$left,$top,$right,$bottom] }"
}

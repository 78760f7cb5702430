package unnamed

import androidx.compose.ui.geometry.Offset

/** Compose's Offset made from Java, which sees an Offset as its packed long. */
object Offsets {
    /** The offset ([x], [y]), packed. */
    @JvmStatic
    fun of(x: Float, y: Float): Long = packedOf(Offset(x, y))
}

/** The coordinates of a packed Compose Offset, for Java. */
object OffsetCoordinates {
    @JvmStatic
    fun getX(offset: Long): Float = Float.fromBits((offset ushr 32).toInt())

    @JvmStatic
    fun getY(offset: Long): Float = Float.fromBits(offset.toInt())
}

// Offset packs x's float bits in the upper 32 bits and y's in the lower.
private fun packedOf(offset: Offset): Long =
    (offset.x.toRawBits().toLong() shl 32) or (offset.y.toRawBits().toLong() and 0xFFFFFFFFL)

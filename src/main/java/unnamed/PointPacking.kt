package unnamed

/**
 * Packs two ints into a long the way PackedPoint reads it: x in the high 32 bits, y in the low.
 */
object PointPacking {
    fun a(x: Int, y: Int): Long = (x.toLong() shl 32) or (y.toLong() and 0xffffffffL)
}

package unnamed

/** Compose's Offset made from Java, which sees an Offset as its packed long. */
object Offsets {
    /** The offset ([x], [y]), packed. */
    @JvmStatic
    fun of(x: Float, y: Float): Long = OffsetUtilsKt.packOffset(x, y)
}

/** The coordinates of a packed Compose Offset, for Java. */
object OffsetCoordinates {
    @JvmStatic
    fun getX(offset: Long): Float = PackedPosition.getX(offset)

    @JvmStatic
    fun getY(offset: Long): Float = PackedPosition.getY(offset)
}

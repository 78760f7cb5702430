package unnamed

import androidx.compose.ui.geometry.Offset

/**
 * A Compose Offset as its packed long (x's float bits in the upper 32 bits, y's in the lower),
 * for the copies that keep positions packed and for Java, which cannot call Offset's members by
 * their mangled names.
 */
class PackedPosition private constructor(private val position: Long) {
    /** The packed position this box holds. */
    fun unbox(): Long = position

    companion object {
        /** [position] boxed, for the copies that keep an Offset as an object. */
        @JvmStatic
        fun box(position: Long): PackedPosition = PackedPosition(position)

        /** The sum of two packed positions, packed. */
        @JvmStatic
        fun plus(position: Long, other: Long): Long {
            val offset = offsetOf(position) + offsetOf(other)
            return OffsetUtilsKt.packOffset(offset.x, offset.y)
        }

        /** [position] scaled by [factor], packed. */
        @JvmStatic
        fun times(position: Long, factor: Float): Long {
            val offset = offsetOf(position) * factor
            return OffsetUtilsKt.packOffset(offset.x, offset.y)
        }

        /** The position as Offset prints it, e.g. "Offset(1.0, 2.0)". */
        @JvmStatic
        fun asString(position: Long): String = offsetOf(position).toString()

        /** Whether two packed positions are the same offset (as Offset's equality). */
        @JvmStatic
        fun areEqual(position: Long, other: Long): Boolean = offsetOf(position) == offsetOf(other)

        /** Offset.Zero, packed. */
        @JvmStatic
        val zero: Long = 0L

        /** The position's x (the upper 32 bits' float). */
        @JvmStatic
        fun getX(position: Long): Float = Float.fromBits((position ushr 32).toInt())

        /** The position's y (the lower 32 bits' float). */
        @JvmStatic
        fun getY(position: Long): Float = Float.fromBits(position.toInt())

        /** The offset from [other] to [position], packed. */
        @JvmStatic
        fun minus(position: Long, other: Long): Long {
            val offset = offsetOf(position) - offsetOf(other)
            return OffsetUtilsKt.packOffset(offset.x, offset.y)
        }

        /** The offset from [other] to [position] (as [minus]). */
        @JvmStatic
        fun distance(position: Long, other: Long): Long = minus(position, other)

        /** Offset.Zero, packed. */
        @JvmStatic
        fun zero(): Long = zero

        /** The position's x (as [getX]). */
        @JvmStatic
        fun unpackX(position: Long): Float = getX(position)

        /** The position's y (as [getY]). */
        @JvmStatic
        fun unpackY(position: Long): Float = getY(position)

        /** Whether two packed positions are the same offset. */
        @JvmStatic
        fun isEqual(position: Long, other: Long): Boolean = areEqual(position, other)

        /** The hash Offset gives the position. */
        @JvmStatic
        fun hashOf(position: Long): Int = offsetOf(position).hashCode()

        private fun offsetOf(position: Long): Offset =
            Offset(Float.fromBits((position ushr 32).toInt()), Float.fromBits(position.toInt()))
    }
}

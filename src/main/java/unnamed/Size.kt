package unnamed

import kotlin.math.abs

@kotlin.jvm.JvmInline
public value class Size(public val packedValue: Long) {
    /**
     * The horizontal aspect of the size
     */
    public val width: Float
        get() {
            // Compares raw bits, because NaN never equals itself as a float.
            check(packedValue != Unspecified.packedValue) { "Size is unspecified" }
            // The upper 32 bits hold the width's float bits, and the lower 32 bits hold the
            // height's.
            return Float.fromBits((packedValue shr 32).toInt())
        }

    /**
     * The vertical aspect of the size
     */
    public val height: Float
        get() {
            check(packedValue != Unspecified.packedValue) { "Size is unspecified" }
            return Float.fromBits((packedValue and 0xFFFFFFFFL).toInt())
        }

    public companion object {
        /**
         * A [Size] with 0.0 width and 0.0 height.
         */
        public val Zero: Size = Size(0.0f, 0.0f)

        /**
         * A [Size] whose [width] and [height] are unspecified. This is a sentinel
         * value used to indicate a size is not specified.
         *
         * Access to the [height] or [width] properties of an [Unspecified]
         * size are not allowed. First compare the value to [Unspecified].
         */
        public val Unspecified: Size = Size(Float.NaN, Float.NaN)
    }

    /**
     * The smallest of the width and the height.
     */
    public val minDimension: Float
        get() {
            // Uses magnitudes, so Size(-3, 2) gives 2.
            return minOf(abs(width), abs(height))
        }

    override fun toString(): String {
        // Checks for the sentinel first, because reading width or height on Unspecified would
        // throw.
        return if (packedValue != Unspecified.packedValue) {
            "Size(${width.toStringAsFixed(1)}, ${height.toStringAsFixed(1)})"
        } else {
            "Size.Unspecified"
        }
    }
}

package unnamed

import androidx.compose.ui.geometry.Offset

data class VelocityEstimate(
    /**
     * Speed in pixels per second along x and y axis.
     */
    val pixelsPerSecond: Offset,
    /**
     * A value of 1.0 indicates values form a perfect line, while 0.0 indicates no
     * correlation between the two values.
     */
    val confidence: Float,
    /**
     * In milliseconds.
     */
    val durationMillis: Long,
    /**
     * In pixels.
     */
    val offset: Offset,
) {
    /** The Java copies' form: the speed and offset packed, and the marker Kotlin's own form takes (not read). */
    constructor(pixelsPerSecond: Long, confidence: Float, durationMillis: Long, offset: Long, marker: Any?) : this(
        Offset(PackedPosition.getX(pixelsPerSecond), PackedPosition.getY(pixelsPerSecond)),
        confidence,
        durationMillis,
        Offset(PackedPosition.getX(offset), PackedPosition.getY(offset))
    )

    /** The speed in pixels per second, packed. */
    val velocity: Long get() = OffsetUtilsKt.packOffset(pixelsPerSecond.x, pixelsPerSecond.y)

    companion object {
        /**
         * Java callers use getDefault(). The default is zero speed and offset with full
         * confidence.
         */
        @get:JvmName("getDefault")
        val DEFAULT = VelocityEstimate(
            pixelsPerSecond = Offset.Zero,
            offset = Offset.Zero,
            confidence = 1f,
            durationMillis = 0,
        )
    }
}

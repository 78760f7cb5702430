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

/*
 * Wraps an int code as an inline alignment type, with six named companion values holding codes 1
 * through 6.
 */
package unnamed

/**
 * Horizontal text alignment, stored as an int code.
 */
@kotlin.jvm.JvmInline
value class TextAlign internal constructor(@Suppress("unused") private val value: Int) {

    companion object {
        val Left: TextAlign = TextAlign(1)

        val Right: TextAlign = TextAlign(2)

        val Center: TextAlign = TextAlign(3)

        val Justify: TextAlign = TextAlign(4)

        val Start: TextAlign = TextAlign(5)

        val End: TextAlign = TextAlign(6)
    }

    /**
     * Compares this value against the companion values, so any code outside 1 to 6 prints Invalid.
     */
    override fun toString(): String {
        return when (this) {
            Left -> "Left"
            Right -> "Right"
            Center -> "Center"
            Justify -> "Justify"
            Start -> "Start"
            End -> "End"
            else -> "Invalid"
        }
    }
}

/*
 * Describes a shadow by colour, offset and blur radius. Two shadows are equal, and hash alike,
 * when all three values match.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color

class Shadow(
    val color: Color = Color(0xFF000000),
    val offset: Offset = Offset.Zero,
    val blurRadius: Float = 0f
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Shadow) return false
        if (color != other.color) return false
        if (offset != other.offset) return false
        return blurRadius == other.blurRadius
    }

    override fun hashCode(): Int {
        // The 31 multiplier mixes each field in order, so swapping values between fields gives a
        // different hash.
        var result = color.hashCode()
        result = 31 * result + offset.hashCode()
        result = 31 * result + blurRadius.hashCode()
        return result
    }

    override fun toString(): String =
        "Shadow(color=$color, offset=$offset, blurRadius=$blurRadius)"

    companion object {
        // Shared instance with the default values
        private val e = Shadow()

        /**
         * a and getDefault return this same instance, so comparing two defaults succeeds at
         * equals' identity check.
         */
        fun a(): Shadow = e

        /** The same shared default (the name the Java copies call). */
        fun getDefault(): Shadow = e
    }
}

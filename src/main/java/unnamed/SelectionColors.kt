/*
 * Pairs a handle color with a background color and gives them value semantics by hand: equality,
 * hashing and the text form all use both colors.
 */
package unnamed
import androidx.compose.ui.graphics.Color

class SelectionColors(
    val selectionHandleColor: Color,
    val selectionBackgroundColor: Color
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelectionColors) return false

        if (selectionHandleColor != other.selectionHandleColor) return false
        if (selectionBackgroundColor != other.selectionBackgroundColor) return false

        return true
    }

    override fun hashCode(): Int {
        var result = selectionHandleColor.hashCode()
        // Mixes both hashes with 31, so instances that are equal also have equal hashes.
        result = 31 * result + selectionBackgroundColor.hashCode()
        return result
    }

    override fun toString(): String {
        return "SelectionColors(selectionHandleColor=$selectionHandleColor, " +
                "selectionBackgroundColor=$selectionBackgroundColor)"
    }
}

/*
 * Wraps an integer type as a Compose pointer icon whose equality, hash code and text form all
 * depend only on that type.
 */
package unnamed

class AndroidPointerIcon2(val type: Int) : androidx.compose.ui.input.pointer.PointerIcon {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as AndroidPointerIcon2

        return type == other.type
    }

    override fun hashCode(): Int {
        return type
    }

    override fun toString(): String {
        return "AndroidPointerIcon(type=$type)"
    }
}

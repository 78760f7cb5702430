/*
 * Pairs a selection handle with a position packed into a Long, and leaves the formatting,
 * comparing and hashing of that position to PackedPosition.
 */
package unnamed

/**
 * A selection handle together with its packed position.
 */
internal class SelectionHandleInfo(
    val handle: SelectionTarget,
    val position: Long
) {
    override fun toString(): String {
        return "SelectionHandleInfo(handle=$handle, position=${PackedPosition.asString(position)})"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelectionHandleInfo) return false

        // Handles match by reference only, while positions match through PackedPosition.areEqual
        // rather than by raw Long equality.
        if (handle !== other.handle) return false
        if (!PackedPosition.areEqual(position,other.position)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = handle.hashCode()
        result = 31 * result + PackedPosition.hashOf(position)
        return result
    }
}

/*
 * Wraps a list of JsonElement2 as a JSON element: reads delegate to the list, and toString prints
 * its items comma-joined inside brackets.
 */
package unnamed

import kotlinx.serialization.Serializable

/**
 * Read-only list of JSON elements; all mutating operations throw.
 */
@Serializable(with = JsonArrayListSerializer::class)
class JsonArrayList(private val content: List<JsonElement2>) : JsonElement2(), List<JsonElement2> by content {
    override fun toString(): String =
        content.joinToString(separator = ",", prefix = "[", postfix = "]")

    /**
     * The wrapped list itself is compared with other, so a plain List holding the same elements
     * counts as equal.
     */
    override fun equals(other: Any?): Boolean = content == other
    override fun hashCode(): Int = content.hashCode()

    companion object
}

/*
 * Read-only JSON object that delegates map lookups to the wrapped map and prints itself as
 * {"key":value,...}, using each value's own toString.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable(with = JsonObjectSerializer::class)
class ReadOnlyJsonObject(private val delegate: Map<String, JsonElement>) : JsonElement(), Map<String, JsonElement> by delegate {
    override fun toString(): String =
        delegate.entries.joinToString(separator = ",", prefix = "{", postfix = "}") { (k, v) ->
            buildString {
                printQuoted(k)
                append(':')
                append(v)
            }
        }

    /**
     * Compares the wrapped map with other, so a plain Map with the same entries counts as equal.
     */
    override fun equals(other: Any?): Boolean = delegate == other

    override fun hashCode(): Int = delegate.hashCode()
}

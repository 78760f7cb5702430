/*
 * Wraps a string-keyed map so that equality and hash code follow the map's contents.
 */
package unnamed

class Properties2(data: Map<String, Any> = emptyMap()) {
    val data: Map<String, Any> = data

    override fun equals(other: Any?): Boolean {
        return this === other || other is Properties2 && data == other.data
    }

    override fun hashCode(): Int {
        return data.hashCode()
    }

    override fun toString(): String {
        return "Properties(data=$data)"
    }
}

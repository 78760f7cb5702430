/*
 * Wraps an optional close callback run with a T receiver; equality, hashing and text use only that
 * callback.
 */
package unnamed

class Callbacks<T : Any?>(
    val onClose: (T.() -> Unit)? = null
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Callbacks<*>) return false
        if (onClose != other.onClose) return false

        return true
    }

    override fun hashCode(): Int {
        // A null callback hashes to 0.
        return onClose.hashCode()
    }

    override fun toString(): String {
        return "Callbacks(onClose=$onClose)"
    }
}

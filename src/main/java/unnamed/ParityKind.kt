/*
 * Wraps an Int as one of two named parity kinds, 0 and 1; toString prints their names, and
 * "Unknown" for any other value.
 */
package unnamed

@Suppress("INLINE_CLASS_DEPRECATED")
inline class ParityKind(val value: Int) {
    override fun toString(): String {
        return when (value) {
            NON_ZERO.value -> "NonZero"
            EVEN_ODD.value -> "EvenOdd"
            else -> "Unknown"
        }
    }

    companion object {
        val NON_ZERO = ParityKind(0)
        val EVEN_ODD = ParityKind(1)
    }
}

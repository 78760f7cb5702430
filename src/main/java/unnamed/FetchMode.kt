/*
 * Wraps an Int as one of three fetch modes, 0 to 2, and prints any other value as
 * Invalid(value=…).
 */
package unnamed

@JvmInline
value class FetchMode(val value: Int) {

    override fun toString(): String = when (this) {
        blocking -> "Blocking"
        optional -> "Optional"
        async -> "Async"
        else -> "Invalid(value=$value)"
    }

    companion object {
        val blocking: FetchMode = FetchMode(0)
        val optional: FetchMode = FetchMode(1)
        val async: FetchMode = FetchMode(2)
    }
}

/*
 * Sealed base that wraps a lambda producing a value of type T.
 */
package unnamed

sealed class ValueProvider<T>(
    val provider: () -> T,
)

/*
 * Holds one of two values, Left or Right, each wrapping a single value.
 */
package unnamed

sealed class Either<out L, out R> {
    internal data class Left<out L>(val value: L) : Either<L, Nothing>()

    internal data class Right<out R>(val value: R) : Either<Nothing, R>()
}

package unnamed

/**
 * Left and Right are internal, so other modules see only the sealed base type.
 */
sealed class Either<out L, out R> {
    internal data class Left<out L>(val a: L) : Either<L, Nothing>()

    internal data class Right<out R>(val b: R) : Either<Nothing, R>()
}

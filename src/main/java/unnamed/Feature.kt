package unnamed

/**
 * A feature's settings as the remote config holds them (ProfileRepoImpl's auto-accept feature);
 * null when it holds none.
 */
fun interface Feature<T> {
    fun value(): T?
}

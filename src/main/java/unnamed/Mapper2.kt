package unnamed

/**
 * A mapper whose map may suspend.
 */
interface Mapper2<T, R> {
    suspend fun map(item: T): R
}

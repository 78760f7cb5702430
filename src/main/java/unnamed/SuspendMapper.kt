package unnamed

/** Maps a value to another where the mapping may suspend. */
interface SuspendMapper<T, R> {
    suspend fun map(value: T): R
}

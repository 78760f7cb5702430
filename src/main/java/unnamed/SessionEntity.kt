package unnamed

/**
 * A row of the attempt table: one failed send of the location locationId. num is the attempt's
 * place among that location's attempts.
 */
class SessionEntity(
    val locationId: Long,
    val id: Long,
    var num: Int,
    val timestamp: String?,
    val exception: String?,
    val message: String?
) {

    fun setIndex(index: Int) {
        num = index
    }

    val record: LocationAttempt
        get() = LocationAttempt().also {
            it.id = id
            it.num = num
            it.timestamp = timestamp
            it.exception = exception
            it.message = message
        }
}

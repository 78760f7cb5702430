package unnamed

/**
 * Base of the bus events that report a status code, with the value and the error that came with it.
 */
open class BaseEntity<T>(
    val status: Int,
    val value: T? = null,
    val error: Throwable? = null
) : IntBase()

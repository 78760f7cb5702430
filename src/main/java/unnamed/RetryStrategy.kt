package unnamed

/**
 * Decides whether a failed call runs again. The base retries nothing.
 */
open class RetryStrategy {

    open suspend fun check(attempt: Int, throwable: Throwable): Boolean = false
}

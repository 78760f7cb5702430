/*
 * The outcome of an operation: not started, a success carrying a value, or an HTTP failure with an
 * optional code and message.
 */
package unnamed

sealed class Result2<out T> {
    object Idle : Result2<Nothing>()
    data class Success<out T>(val value: T) : Result2<T>()
    data class HttpError(
        val code: Int? = null,
        val error: String? = null
    ) : Result2<Nothing>()
}

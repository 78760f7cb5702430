/*
 * Outcome carrying an integer status, where status 1 means success.
 */
package unnamed

abstract class Resource<T>(val status: Int, data: T? = null, throwable: Throwable? = null) : Outcome<T>(throwable, data) {
    fun isSuccess(): Boolean = status == 1

    companion object
}

/*
 * Holds an error, a value and an untyped extra, and only extra is publicly writable.
 */
package unnamed

abstract class Outcome<T>(
    error: Throwable?,
    value: T?,
    var extra: Any? = null
) : BaseException() {

    var error: Throwable? = error
        private set

    var value: T? = value
        private set
}

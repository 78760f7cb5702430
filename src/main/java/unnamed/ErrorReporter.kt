package unnamed

import io.sentry.Breadcrumb
import io.sentry.Sentry
import io.sentry.protocol.User

/**
 * Where the app reports the errors it catches: Sentry, which App sets up at start. Before that,
 * Sentry drops what it is given.
 */
class ErrorReporter private constructor() {

    fun report(throwable: Throwable) {
        Sentry.captureException(throwable)
    }

    fun recordException(throwable: Throwable) {
        Sentry.captureException(throwable)
    }

    /** Kept as a breadcrumb: sent with the next event reported. */
    fun logMessage(message: String) {
        Sentry.addBreadcrumb(Breadcrumb(message))
    }

    fun setUserId(userId: String?) {
        Sentry.setUser(userId?.let { User().apply { id = it } })
    }

    companion object {
        private val instance = ErrorReporter()

        @JvmStatic
        fun getInstance(): ErrorReporter = instance
    }
}

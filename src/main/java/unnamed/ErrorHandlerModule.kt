package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast

/**
 * Builds the managers' [ErrorHandler]. The error callback is asked for on each error, as it is
 * built over the managers that take this handler.
 */
class ErrorHandlerModule(private val errorCallback: () -> ErrorCallback2) {

    fun provideErrorHandler(context: Context): ErrorHandler = object : ErrorHandler {
        override fun handle(exception: Exception) {
            Logger.error("ErrorHandler", exception.message, exception)
            errorCallback().handleError(exception) { message, _ ->
                if (!message.isNullOrEmpty()) {
                    Handler(Looper.getMainLooper()).post {
                        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
                    }
                }
            }
        }
    }
}

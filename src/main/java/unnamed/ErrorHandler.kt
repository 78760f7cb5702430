package unnamed

/**
 * What the managers do with the error of a background call: the app's error callback
 * ([ErrorCallback2], NetworkApi.getErrorCallback) clears the session or opens login where the error
 * calls for it and gives its message, which the courier is shown.
 */
interface ErrorHandler {
    fun handle(exception: Exception)
}

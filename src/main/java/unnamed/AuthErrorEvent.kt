package unnamed

/**
 * A call that the server refused for the session: the error and the message to show, if any.
 */
class AuthErrorEvent(
    val throwable: Throwable?,
    val errorMsg: String?
) : IntBase()

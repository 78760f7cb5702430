package unnamed

import com.evtevex.rider.common.datalayer.objects.AuthResult

/**
 * How a login ended (AuthorisationManager.logIn): the error, or the server's answer.
 */
class LogInCompleteEvent(
    val error: Throwable?,
    val authResult: AuthResult?
) : IntBase()

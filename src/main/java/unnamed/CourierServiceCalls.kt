/*
 * Turns each continuation-passing method of CourierService into an ordinary suspend call by
 * passing the caller's continuation as the last argument. The interface method either returns its
 * result at once or returns the suspension marker and resumes that continuation later. The
 * continuation is passed without interception, so a later resume does not go through the caller's
 * dispatcher.
 */
package unnamed

import com.evtevex.rider.common.datalayer.objects.Reaction
import com.evtevex.rider.common.datalayer.objects.StartShiftRequest
import com.evtevex.rider.common.datalayer.objects.response.CourierSettingsResponse
import com.evtevex.rider.common.datalayer.objects.response.MessagesResponse
import com.evtevex.rider.common.datalayer.objects.response.StatusResponse
import com.evtevex.rider.common.datalayer.objects.response.WorkShiftResponse
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/*
 * The suspend calls of the Java interface CourierService, which declares them as Kotlin compiles them
 * (the continuation last, the result or the suspension marker back).
 */

internal suspend fun CourierService.getReactions(): List<Reaction> =
    suspendCoroutineUninterceptedOrReturn { getReactions(it) }

internal suspend fun CourierService.getCourierSettings(): CourierSettingsResponse =
    suspendCoroutineUninterceptedOrReturn { getCourierSettings(it) }

/**
 * The nullable request is forwarded as is, ahead of the continuation.
 */
internal suspend fun CourierService.startShift(request: StartShiftRequest?): WorkShiftResponse =
    suspendCoroutineUninterceptedOrReturn { startShift(request, it) }

internal suspend fun CourierService.getStatus(): StatusResponse =
    suspendCoroutineUninterceptedOrReturn { getStatus(it) }

/**
 * The id goes first and the continuation last.
 */
internal suspend fun CourierService.setOnlineStatus(id: Int): Unit =
    suspendCoroutineUninterceptedOrReturn { setOnlineStatus(id, it) }

/**
 * Every wrapper in this file follows the same pattern.
 */
internal suspend fun CourierService.getMessages(): MessagesResponse =
    suspendCoroutineUninterceptedOrReturn { getMessages(it) }

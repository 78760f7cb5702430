/*
 * These wrappers are internal to the module. Kotlin sees the Java methods as plain methods that
 * take a Continuation, not as suspend members, so callers use these wrappers. Each lambda passes
 * its continuation to the Java method, and anything that method throws reaches the suspended
 * caller.
 */
package unnamed

import com.evtevex.rider.common.datalayer.objects.Reaction
import com.evtevex.rider.common.datalayer.objects.StartShiftRequest
import com.evtevex.rider.common.datalayer.objects.response.CourierSettingsResponse
import com.evtevex.rider.common.datalayer.objects.response.MessagesResponse
import com.evtevex.rider.common.datalayer.objects.response.StatusResponse
import com.evtevex.rider.common.datalayer.objects.response.WorkShiftResponse
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import retrofit2.Response

/*
 * The suspend calls of the Java interface CourierApi3, which declares them as Kotlin compiles them
 * (the continuation last, the result or the suspension marker back).
 */

internal suspend fun CourierApi3.getCourierState(): Response<StatusResponse> =
    suspendCoroutineUninterceptedOrReturn { getCourierState(it) }

/**
 * Nothing here checks the status, so a failed call still returns its Response.
 */
internal suspend fun CourierApi3.getReactions(): Response<List<Reaction>> =
    suspendCoroutineUninterceptedOrReturn { getReactions(it) }

internal suspend fun CourierApi3.getSettings(): Response<CourierSettingsResponse> =
    suspendCoroutineUninterceptedOrReturn { getSettings(it) }

/**
 * The request comes before the continuation, matching the Java method's parameter order.
 */
internal suspend fun CourierApi3.startWorkShift(startShiftRequest: StartShiftRequest): Response<WorkShiftResponse> =
    suspendCoroutineUninterceptedOrReturn { startWorkShift(startShiftRequest, it) }

internal suspend fun CourierApi3.getWorkShift(): Response<WorkShiftResponse> =
    suspendCoroutineUninterceptedOrReturn { getWorkShift(it) }

/**
 * messageId is forwarded unchanged, and no range is checked before the call.
 */
internal suspend fun CourierApi3.markNotificationRead(messageId: Int): Response<Unit> =
    suspendCoroutineUninterceptedOrReturn { markNotificationRead(messageId, it) }

/**
 * Each call makes a new request, and these wrappers cache no result between calls.
 */
internal suspend fun CourierApi3.getNewNotifications(): Response<MessagesResponse> =
    suspendCoroutineUninterceptedOrReturn { getNewNotifications(it) }

/*
 * Suspend extension functions over RiderApi. Each calls the interface method directly, passing the
 * caller's continuation last, without interception. The method either returns its result at once
 * or returns the suspension marker. In the marker case it must later resume that continuation with
 * a value or an exception. Most calls give an Either of Exception and a result type.
 */
package unnamed

import com.evtevex.rider.common.datalayer.objects.AuthResult
import com.evtevex.rider.common.datalayer.objects.DeliveryProviderPhone
import com.evtevex.rider.common.datalayer.objects.EmptyResult
import com.evtevex.rider.common.datalayer.objects.VerifyInfo
import com.evtevex.rider.common.datalayer.objects.response.FarewellWrapperResponse
import com.evtevex.rider.common.datalayer.objects.response.HistoryResult
import com.evtevex.rider.common.datalayer.objects.response.ScheduleResult
import com.evtevex.rider.common.datalayer.objects.response.SelfEmployedNotificationsResult
import com.evtevex.rider.common.datalayer.objects.response.StatusResponse
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/*
 * The suspend calls of the Java interface RiderApi, which declares them as Kotlin compiles them
 * (the continuation last, the result or the suspension marker back).
 */

suspend fun RiderApi.getSelfEmployedNotifications(): Either<Exception, SelfEmployedNotificationsResult> =
    suspendCoroutineUninterceptedOrReturn { getSelfEmployedNotifications(it) }

/**
 * The response type comes back bare, not inside an Either. Any error must arrive as an exception
 * or within the response itself.
 */
suspend fun RiderApi.getFarewell(): FarewellWrapperResponse =
    suspendCoroutineUninterceptedOrReturn { getFarewell(it) }

/**
 * Extra arguments go before the continuation, in the order the Java method declares them.
 */
suspend fun RiderApi.updateProfile(name: String): Either<Exception, Unit> =
    suspendCoroutineUninterceptedOrReturn { updateProfile(name, it) }

/**
 * Unit carries no value, so the caller only learns whether the call completed or threw.
 */
suspend fun RiderApi.updateSettings(settings: LocationModel): Unit =
    suspendCoroutineUninterceptedOrReturn { updateSettings(settings, it) }

suspend fun RiderApi.getSchedule(): Either<Exception, ScheduleResult> =
    suspendCoroutineUninterceptedOrReturn { getSchedule(it) }

suspend fun RiderApi.getStatus(): Either<Exception, StatusResponse> =
    suspendCoroutineUninterceptedOrReturn { getStatus(it) }

suspend fun RiderApi.uploadPushToken(token: String): Either<Exception, EmptyResult> =
    suspendCoroutineUninterceptedOrReturn { uploadPushToken(token, it) }

/**
 * The two arguments are passed as deliveryType, then id. Both are String, so swapping them would
 * still compile and send the wrong values.
 */
suspend fun RiderApi.getHistory(deliveryType: String, id: String): Either<Exception, HistoryResult> =
    suspendCoroutineUninterceptedOrReturn { getHistory(deliveryType, id, it) }

/**
 * The VerifyInfo object is forwarded unchanged and the AuthResult comes back inside the Either.
 */
suspend fun RiderApi.verifyCode(verifyInfo: VerifyInfo): Either<Exception, AuthResult> =
    suspendCoroutineUninterceptedOrReturn { verifyCode(verifyInfo, it) }

suspend fun RiderApi.getDeliveryProviderPhone(): Either<Exception, DeliveryProviderPhone> =
    suspendCoroutineUninterceptedOrReturn { getDeliveryProviderPhone(it) }

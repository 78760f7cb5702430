/*
 * Unlike CourierApi3's wrappers, these are public. Each wrapper forwards its arguments unchanged
 * and in order to the Java method. None adds a status check, a retry or any mapping, so a non-2xx
 * answer reaches the caller inside the Response.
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
import com.evtevex.rider.commonModels.documents.dto.CourierActionRequest
import com.evtevex.rider.commonModels.documents.dto.FileType
import com.evtevex.rider.offer_impl.data.dto.OfferViewingRequest
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import retrofit2.Response

/*
 * The suspend calls of the Java interface CourierApi, which declares them as Kotlin compiles them
 * (the continuation last, the result or the suspension marker back).
 */

suspend fun CourierApi.login(verifyInfo: VerifyInfo): Response<AuthResult> =
    suspendCoroutineUninterceptedOrReturn { login(verifyInfo, it) }

/**
 * It takes no arguments, so the continuation is the only value passed.
 */
suspend fun CourierApi.getFarewell(): Response<FarewellWrapperResponse> =
    suspendCoroutineUninterceptedOrReturn { getFarewell(it) }

/** Without a limit, the interface's DefaultImpls fill in theirs. */
suspend fun CourierApi.getSchedule(): Response<ScheduleResult> =
    suspendCoroutineUninterceptedOrReturn { CourierApi.DefaultImpls.`getSchedule$default`(this, 0, it, 1, null) }

/**
 * It returns StatusResponse, the same type as CourierApi3.getCourierState.
 */
suspend fun CourierApi.getState(): Response<StatusResponse> =
    suspendCoroutineUninterceptedOrReturn { getState(it) }

/**
 * All fifteen values may be null, and nine of them share the String? type, so a swapped pair still
 * compiles. They reach the Java method in exactly this order, followed by the continuation. Values
 * such as lat or batteryLevel are already text here, so the caller decides their formatting.
 */
suspend fun CourierApi.setRiderLocation(lat: String?, lng: String?, radius: String?, provider: String?, force: String?, locationTimestamp: String?, systemTimestamp: String?, calculatedDateTime: String?, batteryLevel: String?, altitude: Double?, verticalAccuracyMeters: Float?, bearing: Float?, bearingAccuracy: Float?, speed: Float?, speedAccuracy: Float?): Response<Unit> =
    suspendCoroutineUninterceptedOrReturn { setRiderLocation(lat, lng, radius, provider, force, locationTimestamp, systemTimestamp, calculatedDateTime, batteryLevel, altitude, verticalAccuracyMeters, bearing, bearingAccuracy, speed, speedAccuracy, it) }

/**
 * from and to are passed as given, and neither their format nor their order is checked here.
 */
suspend fun CourierApi.getSalary(from: String, to: String): Response<HistoryResult> =
    suspendCoroutineUninterceptedOrReturn { getSalary(from, to, it) }

suspend fun CourierApi.getPhoneNumber(): Response<DeliveryProviderPhone> =
    suspendCoroutineUninterceptedOrReturn { getPhoneNumber(it) }

/**
 * identifier is forwarded untouched, and an empty one is not rejected here.
 */
suspend fun CourierApi.declineWorkInterval(identifier: String): Response<Unit> =
    suspendCoroutineUninterceptedOrReturn { declineWorkInterval(identifier, it) }

suspend fun CourierApi.getSelfEmployedNotifications(): Response<SelfEmployedNotificationsResult> =
    suspendCoroutineUninterceptedOrReturn { getSelfEmployedNotifications(it) }

/**
 * Unlike the Response<Unit> calls here, this answer's body is typed as EmptyResult.
 */
suspend fun CourierApi.updateMobileId(mobileId: String): Response<EmptyResult> =
    suspendCoroutineUninterceptedOrReturn { updateMobileId(mobileId, it) }

/**
 * It takes the same arguments as CourierApi2.postCourierAction, so either interface can send the
 * action.
 */
suspend fun CourierApi.sendCourierAction(type: FileType, version: String, request: CourierActionRequest): Response<Unit> =
    suspendCoroutineUninterceptedOrReturn { sendCourierAction(type, version, request, it) }

/**
 * It uses the same request type as CourierApi2.postOfferViewing.
 */
suspend fun CourierApi.sendOfferViewing(request: OfferViewingRequest): Response<Unit> =
    suspendCoroutineUninterceptedOrReturn { sendOfferViewing(request, it) }

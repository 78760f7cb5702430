/*
 * Extension functions over ShiftContract that give its Kotlin callers other names, default and
 * named arguments, and suspend signatures. The plain ones forward to a member, unchanged or under
 * another name. Where an extension's name and arguments match a member, the call in its body
 * resolves to that member, because a member always wins over an extension. Each suspend one hands
 * the coroutine's continuation to the member and returns what the member returns, so a member that
 * answers at once ends the call without suspending.
 */
package unnamed

import com.evtevex.rider.common.businesslayer.models.ReadMeFeatureModel
import com.evtevex.rider.common.datalayer.objects.Reaction
import com.evtevex.rider.common.datalayer.objects.StartShiftRequest
import com.evtevex.rider.common.datalayer.objects.response.CourierSettingsResponse
import com.evtevex.rider.common.datalayer.objects.response.MessageResponse
import com.evtevex.rider.common.datalayer.objects.response.SelfEmployedState
import com.evtevex.rider.common.datalayer.objects.response.StatusResponse
import com.evtevex.rider.common.datalayer.objects.response.WorkShiftResponse
import com.evtevex.rider.commonModels.documents.dto.FileInfoResponse
import com.evtevex.rider.commonModels.status.Status
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/*
 * The calls of the Java interface ShiftContract as its Kotlin callers make them: the suspend ones
 * it declares as Kotlin compiles them (the continuation last, the result or the suspension marker
 * back), and the members that the callers and ShiftInteractorImpl name otherwise or call with
 * named arguments (which a Java member does not take).
 */

fun ShiftContract.saveShiftInfo(
    workShiftId: String?,
    startTime: String?,
    endTime: String?,
    status: Status,
    isPhotoRequired: Boolean? = null,
    isSelfEmployed: SelfEmployedState? = null
) = saveShiftInfo(workShiftId, startTime, endTime, status, isPhotoRequired, isSelfEmployed)

fun ShiftContract.setShiftFlags(isPhotoRequired: Boolean, isTablet: Boolean) = setShiftFlags(isPhotoRequired, isTablet)

fun ShiftContract.saveVehicle(errorType: String, errorMessage: String?, errorCode: Int?) =
    saveVehicle(errorType, errorMessage, errorCode)

/**
 * Only a rename: the flag goes unchanged to setTrackingEnabled.
 */
fun ShiftContract.trackShiftFlag(enabled: Boolean) = setTrackingEnabled(enabled)

/**
 * The flag goes unchanged to setVisionShown: setPhotoRequired(true) calls setVisionShown(true).
 */
fun ShiftContract.setPhotoRequired(isRequired: Boolean) = setVisionShown(isRequired)

/**
 * This calls clearState with no continuation; the suspend decreaseMessagesAmount below passes a
 * continuation to the member onShiftStarted instead.
 */
fun ShiftContract.onShiftStarted() = clearState()

/**
 * With the defaults, trackSettingsRequest(true, source) sends errorType "" and a null errorMessage
 * and errorCode.
 */
fun ShiftContract.trackSettingsRequest(
    isSuccess: Boolean,
    eventSource: String,
    errorType: String = "",
    errorMessage: String? = null,
    errorCode: Int? = null
) = trackSettingsRequestFinish(isSuccess, eventSource, errorType, errorMessage, errorCode)

/**
 * If the member returns the suspension marker, the caller waits until the member resumes the
 * continuation with the response or an exception.
 */
internal suspend fun ShiftContract.startShift(startShiftRequest: StartShiftRequest): WorkShiftResponse =
    suspendCoroutineUninterceptedOrReturn { startShift(startShiftRequest, it) }

suspend fun ShiftContract.fetchReadMeFeature(): ReadMeFeatureModel =
    suspendCoroutineUninterceptedOrReturn { fetchReadMeFeature(it) }

suspend fun ShiftContract.fetchReactions(): List<Reaction> =
    suspendCoroutineUninterceptedOrReturn { fetchReactions(it) }

suspend fun ShiftContract.fetchSettings(): CourierSettingsResponse =
    suspendCoroutineUninterceptedOrReturn { fetchSettings(it) }

suspend fun ShiftContract.fetchMessages(): List<MessageResponse> =
    suspendCoroutineUninterceptedOrReturn { fetchMessages(it) }

suspend fun ShiftContract.fetchStatus(): StatusResponse =
    suspendCoroutineUninterceptedOrReturn { fetchStatus(it) }

suspend fun ShiftContract.fetchFileInfo(): FileInfoResponse =
    suspendCoroutineUninterceptedOrReturn { fetchFileInfo(it) }

/**
 * The result is Unit, so the call reports only completion or a thrown exception.
 */
suspend fun ShiftContract.fetchSlot(slotId: Int): Unit =
    suspendCoroutineUninterceptedOrReturn { fetchSlot(slotId, it) }

suspend fun ShiftContract.decreaseMessagesAmount(): Unit =
    suspendCoroutineUninterceptedOrReturn { onShiftStarted(it) }

package unnamed

import com.evtevex.rider.common.businesslayer.models.ReadMeFeatureModel
import com.evtevex.rider.common.businesslayer.models.VisionFeatureModel
import com.evtevex.rider.common.datalayer.objects.CurrentLocation
import com.evtevex.rider.common.datalayer.objects.Reaction
import com.evtevex.rider.common.datalayer.objects.StartShiftRequest
import com.evtevex.rider.common.datalayer.objects.VehicleType
import com.evtevex.rider.common.datalayer.objects.response.CourierSettingsResponse
import com.evtevex.rider.common.datalayer.objects.response.MessageResponse
import com.evtevex.rider.common.datalayer.objects.response.SelfEmployedState
import com.evtevex.rider.common.datalayer.objects.response.StatusResponse
import com.evtevex.rider.common.datalayer.objects.response.WorkShiftResponse
import com.evtevex.rider.commonModels.documents.dto.FileInfoResponse
import com.evtevex.rider.commonModels.order.entity.Address
import com.evtevex.rider.commonModels.status.Status
import com.evtevex.rider.shift_impl.domain.PhotoTokenEntity

/**
 * Shift state, settings and requests. The requests suspend.
 */
internal interface ShiftContract {

    fun isOnline(): Boolean
    fun hasActiveShift(): Boolean

    fun isTrackingEnabled(): Boolean

    fun getSettings(): CourierSettingsResponse

    fun getVisionFeature(): VisionFeatureModel

    fun getRetryCount(): Int

    fun getCourierIdValue(): Long

    fun getPhotoToken(): PhotoTokenEntity?

    fun getPendingPhotoToken(): PhotoTokenEntity?

    fun isVisionShown(): Boolean

    //Setters

    fun setOnline(online: Boolean)

    fun setShiftId(shiftId: Long)

    fun markReadMeShown()

    fun setLastShiftId(lastShiftId: Long)

    fun saveAddress(startPoint: Address, current: CurrentLocation)

    fun saveReason(code: Int?, message: String?)

    fun setShiftFlags(isPhotoRequired: Boolean, isTablet: Boolean)

    fun setStartTime(delay: Long)

    fun saveVehicle(errorType: String, errorMessage: String?, errorCode: Int?)

    fun setVehicleType(vehicleType: VehicleType)

    fun setPhotoRequired(isRequired: Boolean)

    fun trackShiftFlag(enabled: Boolean)

    fun saveShiftInfo(
        workShiftId: String?,
        startTime: String?,
        endTime: String?,
        status: Status,
        isPhotoRequired: Boolean? = null,
        isSelfEmployed: SelfEmployedState? = null
    )

    fun resetTracking()

    fun stopTracking()

    fun setCourierId(delay: Long)

    fun saveSettings(settings: CourierSettingsResponse)

    fun clearSettings()

    fun trackSettingsRequest(
        isSuccess: Boolean,
        eventSource: String,
        errorType: String = "",
        errorMessage: String? = null,
        errorCode: Int? = null
    )

    fun clearCache()

    fun savePhotoToken(response: PhotoTokenEntity?)

    fun clearSession()

    fun reset()

    fun saveReactions(reactions: List<Reaction>)

    // Requests

    suspend fun startShift(startShiftRequest: StartShiftRequest): WorkShiftResponse

    suspend fun fetchReadMeFeature(): ReadMeFeatureModel

    suspend fun fetchReactions(): List<Reaction>

    suspend fun fetchSettings(): CourierSettingsResponse

    suspend fun fetchMessages(): List<MessageResponse>

    suspend fun fetchStatus(): StatusResponse

    suspend fun fetchFileInfo(): FileInfoResponse

    fun onShiftStarted()

    suspend fun fetchSlot(slotId: Int)

    suspend fun decreaseMessagesAmount()

    fun showError(route: CourierOrder)
}

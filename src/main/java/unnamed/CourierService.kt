package unnamed

import com.evtevex.rider.common.datalayer.objects.Reaction
import com.evtevex.rider.common.datalayer.objects.StartShiftRequest
import com.evtevex.rider.common.datalayer.objects.response.CourierSettingsResponse
import com.evtevex.rider.common.datalayer.objects.response.MessagesResponse
import com.evtevex.rider.common.datalayer.objects.response.StatusResponse
import com.evtevex.rider.common.datalayer.objects.response.WorkShiftResponse

/**
 * Every method suspends; the typed result is what the call gives back.
 */
internal interface CourierService {

    suspend fun getReactions(): List<Reaction>

    suspend fun getCourierSettings(): CourierSettingsResponse

    suspend fun startShift(request: StartShiftRequest?): WorkShiftResponse

    suspend fun getStatus(): StatusResponse

    suspend fun setOnlineStatus(id: Int)

    suspend fun getMessages(): MessagesResponse
}

package unnamed

import com.evtevex.rider.common.datalayer.objects.response.StatusResponse
import com.evtevex.rider.scheduleBaseImpl.data.dto.SlotClosureReasonsResponse
import com.evtevex.rider.scheduleBaseImpl.data.dto.WorkShiftStopRequest
import com.evtevex.rider.scheduleBaseImpl.data.dto.WorkShiftStopSuccessfulResponse

/**
 * The schedule screen's data: why a slot can be closed, closing it, and the courier's state.
 */
internal interface ScheduleRepository {

    suspend fun getSlotClosureReasons(): List<SlotClosureReasonsResponse>

    suspend fun postClosureSlot(request: WorkShiftStopRequest): WorkShiftStopSuccessfulResponse

    suspend fun getRiderState(): StatusResponse
}

package unnamed

import com.evtevex.rider.common.datalayer.objects.response.StatusResponse
import com.evtevex.rider.scheduleBaseImpl.data.dto.SlotClosureReasonsResponse
import com.evtevex.rider.scheduleBaseImpl.data.dto.WorkShiftStopSuccessfulResponse

/**
 * The schedule's start page's work (ScheduleBaseViewModel): the courier's state, the flags that
 * pick its screens and rows, and closing the current slot with a reason.
 */
internal interface ScheduleBaseInteractor {
    suspend fun getRiderState(): StatusResponse

    /** The new free slots in place of free float. */
    fun isWorkShiftEnabled(): Boolean

    /** The timetable in place of the schedule screen. */
    fun isScheduleEnabled(): Boolean

    suspend fun getSlotClosureReasons(): List<SlotClosureReasonsResponse>

    fun resetTracking()

    fun isSlotClosureEnabled(): Boolean

    suspend fun closureSlot(slot: String): WorkShiftStopSuccessfulResponse
}

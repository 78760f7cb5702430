package unnamed

import com.evtevex.rider.common.datalayer.objects.WorkIntervals

/** The schedule edit's data: the courier's weekly work intervals, day by day. */
interface ScheduleInteractor {
    suspend fun getWorkIntervals(): List<WorkIntervals.Day>
}
